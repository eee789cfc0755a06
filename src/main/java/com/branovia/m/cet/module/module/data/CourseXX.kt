/*
 * Carries one course offer's text, price, image, button and url; only record is nullable, and it
 * can be reassigned later.
 */
package com.branovia.m.cet.module.module.data

data class CourseXX(
    val active: String,
    val btn: String,
    val explain: String,
    val image: String,
    val intro: String,
    val price: String,
    val product_type: String,
    val title: String,
    val url: String,
    var record: Record?
)
