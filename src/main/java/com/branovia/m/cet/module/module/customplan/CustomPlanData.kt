/*
 * One carousel card: image, opened url and "width,height" image size.
 */
package com.branovia.m.cet.module.module.customplan

data class CustomPlanData(
    val product_type: String,
    val url: String,
    val image: String,
    val size: String,
    var isSelect: Boolean = false,
)
