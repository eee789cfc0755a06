/*
 * Holds one lottery outcome as nullable, mutable string fields, with data-class equality and copy.
 */
package com.branovia.m.cet.broadcast.live

data class LotteryResult(
    var status: String?,
    var title: String?,
    var intro: String?,
    var copy: String?,
    var btn: String?,
    var product_type: String?,
    var url: String?,
    var link: String?
)
