/*
 * Footer block of a ListenShare, made of four string fields.
 */
package com.branovia.m.cet.listenread.widget

data class ListenFooter(
    val image: String,
    val intro: String,
    val notice: String,
    val title: String
)
