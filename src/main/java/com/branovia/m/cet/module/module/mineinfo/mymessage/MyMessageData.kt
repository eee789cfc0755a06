/*
 * One message entry; product_type and url pick the page a tap opens.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage

data class MyMessageData(
    val content: String,
    val ctime: String,
    val product_type: String,
    val status: String,
    val title: String,
    val url: String
)
