/*
 * Groups countdown fields; expires_time is an Int, every other field a non-null string.
 */
package com.branovia.m.cet.listenread.widget

data class CountTimer(
   val count_down: String,
   val expires_time: Int,
   val key: String,
   val product_type: String,
   val status: String,
   val url: String
)
