/*
 * Holds a titled exercise section whose HomeReadX list may be null.
 */
package com.branovia.m.cet.module.module.data

data class Exercise(
    val intro: String,
    val list: List<HomeReadX>?,
    val title: String
)
