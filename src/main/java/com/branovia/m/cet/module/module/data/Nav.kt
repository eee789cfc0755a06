/*
 * Navigation entry pairing an image and title with a product type and URL, all non-null.
 */
package com.branovia.m.cet.module.module.data

data class Nav(
            val image: String,
            val product_type: String,
            val title: String,
            val url: String
)
