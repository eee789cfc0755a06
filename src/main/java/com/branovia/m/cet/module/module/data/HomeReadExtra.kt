/*
 * Link data for a reading section: product type, title and URL, none of them nullable.
 */
package com.branovia.m.cet.module.module.data

data class HomeReadExtra(
            val product_type: String,
            val title: String,
            val url: String
)
