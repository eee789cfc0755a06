/*
 * Wraps one plan response: the entries in list, images, membership flag, optional modify and top
 * blocks, URL.
 */
package com.branovia.m.cet.module.module.customplan

data class Data(
        val btn: String?,

        val image: List<PlanDescImage>,

        val is_member: String,

        val list: List<CustomPlanDescX>,

        val modify: Modify?,

       val product_type: String,

        val top: Top?,

       val url: String
)
