/*
 * Holds one member record, mostly as non-null strings; cet, btn and experience may be null, and
 * welfare_time is var so it can be reassigned.
 */
package com.branovia.m.cet.module.module.maintab.member.data

/**
 * As a data class, equality, hashCode and copy cover every field listed here.
 */
data class Member(
    val title: String,
    val cet: String?,
    val intro: String,
    val price: String,
    val expire: String,
    val image: String,
    val avatar: String,
    val is_member: String,
    val identity: String,
    val identity_image: String,
    val grade: String,
    val btn: String?,
    val product_type: String,
    val url: String,
    var welfare_time: String,
    val welfare_image: String,
    val experience: ExperienceStatus?
)
