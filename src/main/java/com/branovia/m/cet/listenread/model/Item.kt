/*
 * Describes one listed entry; every field, including its url, may be null.
 */
package com.branovia.m.cet.listenread.model

data class Item(
   val id: String?,
   val title: String?,
   val intro: String?,
   val scale: String?,
   val product_type: String?,
   val url: String?
)
