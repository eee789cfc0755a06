/*
 * Reading entry with an optional image and a link; only umTag and firstTop can be reassigned after
 * construction.
 */
package com.branovia.m.cet.module.module.data

data class HomeReadX(
            var umTag: String?,
            var firstTop: String ?,
            val image: String?,
            val product_type: String,
            val title: String,
            val url: String
)
