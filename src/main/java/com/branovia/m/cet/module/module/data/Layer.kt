/*
 * Layer content with button text, gift, image, product type and URL, each a non-null string.
 */
package com.branovia.m.cet.module.module.data

data class Layer(
            val btn: String,
            val gift: String,
            val image: String,
            val product_type: String,
            val url: String
)
