/*
 * Holds a titled payload with optional nav links and item list.
 */
package com.branovia.m.cet.listenread.model

data class CetCamb(
   val e: String?,
   val m: String?,
   val title: String,
   val nav: List<Nav>?,
   val list: List<Item>?
)
