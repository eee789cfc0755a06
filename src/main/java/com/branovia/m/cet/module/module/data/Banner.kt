/*
 * Links a non-null image string to a product type and url.
 */
package com.branovia.m.cet.module.module.data

data class Banner(val image: String, val product_type: String, val url: String)
