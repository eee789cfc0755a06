/*
 * Root object built by ListenShareDeserializer, whose nested sections and score list may be null.
 */
package com.branovia.m.cet.listenread.widget

data class ListenShare(
    val e: String,
    val footer: ListenFooter?,
    val m: String,
    val score: List<ListenScore>?,
    val top: ListenTop?,
    val user: ListenUser?
)
