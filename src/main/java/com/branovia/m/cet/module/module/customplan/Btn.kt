/*
 * Holds nullable button fields: product type, label text, link and toast message.
 */
package com.branovia.m.cet.module.module.customplan

data class Btn(
        val product_type: String?,
        val text: String?,
        val url: String?,
        val toast: String?
)
