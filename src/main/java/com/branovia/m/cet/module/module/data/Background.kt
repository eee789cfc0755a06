/*
 * Holds four nullable strings: image name, scheme, type and zip url.
 */
package com.branovia.m.cet.module.module.data

data class Background(
    val image_name: String?,
    val scheme: String?,
    val type: String?,
    val zip_url: String?
)
