/*
 * Describes an exam entry by its product type, title and URL.
 */
package com.branovia.m.cet.listenread.widget

data class NativeExam(
    val product_type: String,
    val titile: String,
    val url: String
)
