/*
 * Combines member, privilege and royalty data; any of these three may be null.
 */
package com.branovia.m.cet.module.module.maintab.member.data

data class IndexMember(
    val e: String,
    val m: String,
    val member: Member?,
    val privilege: List<Privilege>?,
    val royalty: List<Royalty>?
)
