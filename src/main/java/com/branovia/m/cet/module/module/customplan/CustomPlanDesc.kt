/*
 * Holds a Data payload alongside the string fields e and m.
 */
package com.branovia.m.cet.module.module.customplan

data class CustomPlanDesc(
    val data: Data,
    val e: String,
    val m: String
)
