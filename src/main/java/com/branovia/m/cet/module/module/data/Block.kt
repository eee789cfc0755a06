/*
 * Holds a titled, styled list of BlockX items; close_url, product_type and url are nullable and
 * can be reassigned.
 */
package com.branovia.m.cet.module.module.data

data class Block(
    val intro: String,
    val list: List<BlockX>,
    val style: String,
    val title: String,
    var close_url: String?,
    var product_type : String?,
    var url: String?,
    val prompt_extend: HomeNoticeFunction?
)
