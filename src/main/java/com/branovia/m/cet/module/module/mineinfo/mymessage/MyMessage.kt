/*
 * Holds a parsed message-list response; its data list may be null.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage

data class MyMessage(
    val `data`: List<MyMessageData>?,
    val e: String,
    val uid: String
)
