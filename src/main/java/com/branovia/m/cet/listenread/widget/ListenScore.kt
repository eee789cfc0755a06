/*
 * One entry of a ListenShare score list, with all values kept as strings.
 */
package com.branovia.m.cet.listenread.widget

data class ListenScore(
    val color: String,
    val intro: String,
    val num: String
)
