package com.branovia.m.cet.module.module.data

/**
 * One server host of the home reply's env: a name and the host it stands for.
 */
data class Host(
    val name: String?,
    val host: String?
)
