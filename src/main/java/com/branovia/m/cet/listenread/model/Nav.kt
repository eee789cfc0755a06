/*
 * Pairs an optional id and title with a required url.
 */
package com.branovia.m.cet.listenread.model

data class Nav(
   val id: String?,
   val title: String?,
   val url: String
)
