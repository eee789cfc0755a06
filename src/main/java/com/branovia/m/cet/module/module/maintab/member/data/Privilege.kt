/*
 * Describes one privilege entry, with every field a non-null string.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class Privilege(
    val image: String,
    val intro: String,
    val desc: String,
    val product_type: String,
    val title: String,
    val url: String
)
