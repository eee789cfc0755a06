/*
 * Link target whose product type, title and URL may each be null, so readers must check them.
 */
package com.branovia.m.cet.module.module.data

data class JumpItem(
            val product_type: String?,
            val title: String?,
            val url: String?
)
