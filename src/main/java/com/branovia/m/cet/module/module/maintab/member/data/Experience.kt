/*
 * Holds one experience payload; btn and receive_url may be null, but royalty may not.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class Experience(
    val btn: String?,
    val e: String,
    val m: String,
    val receive_url: String?,
    val royalty: List<ExperienceRoyalty>,
    val title: String
)
