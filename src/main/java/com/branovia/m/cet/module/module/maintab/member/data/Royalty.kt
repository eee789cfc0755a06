/*
 * Describes one royalty section with an optional RoyaltyListItem list; list and style are var, and
 * only product_type, title and url are non-null.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class Royalty(
    val image: String?,
    val intro: String?,
    var list: List<RoyaltyListItem>?,
    val product_type: String,
    val size: String?,
    val btn: String?,
    var style: String?,
    val title: String,
    val url: String,
    val desc: String?,
    val follow_up: String?,
    val tag: String?,
    val background: String?,
    val font_color: String?
)
