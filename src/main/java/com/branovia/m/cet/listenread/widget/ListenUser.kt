/*
 * User block of a ListenShare. Every field, including score, is held as a string.
 */
package com.branovia.m.cet.listenread.widget

data class ListenUser(
    val avatar: String,
    val identity: String,
    val identity_back: String,
    val identity_name: String,
    val intro: String,
    val name: String,
    val score: String,
    val urge: String
)
