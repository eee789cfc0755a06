/*
 * Holds the list of CustomPlanData together with the strings e and m.
 */
package com.branovia.m.cet.module.module.customplan

data class CustomPlan(
    val data: List<CustomPlanData>,
    val e: String,
    val m: String
)
