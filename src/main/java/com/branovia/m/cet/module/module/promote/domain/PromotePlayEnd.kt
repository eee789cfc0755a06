/*
 * Holds two optional keyword strings and an optional button; every field may be null.
 */
package com.branovia.m.cet.module.module.promote.domain

data class PromotePlayEnd(
    val keyword1: String?,
    val keyword2: String?,
    val button: PromoteButton?
)
