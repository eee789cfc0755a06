/*
 * A titled entry with an id; signClick can change and starts false.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class ExperienceList(
    val title: String,
    val id: String,
    var signClick:Boolean = false
)
