/*
 * Holds an is_show string together with an image and a url.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class ExperienceStatus(
    val is_show: String,
    val image: String,
    val url: String
)
