/*
 * One section of Experience.royalty; content and its ExperienceList entries may be null.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class ExperienceRoyalty(
    val content: String?,
    val intro: String,
    val list: List<ExperienceList>?,
    val style: String,
    val title: String
)
