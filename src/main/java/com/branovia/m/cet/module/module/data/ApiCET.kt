/*
 * Groups lists of banners, nav items and scheme strings with nested objects; only properties
 * marked nullable, such as block, pop and background, may be null.
 */
package com.branovia.m.cet.module.module.data

import com.branovia.m.cet.module.bean.UnionBean

data class ApiCET(
    val newPay: String?,
    val banner: List<Banner>,
    val block: List<Block>?,
    val call_center: String,
    val call_center_group: String,
    val e: String,
    val env: Env,
    val layer: Layer,
    val m: String,
    val nav: List<Nav>,
    val popupurl: String,
    val plan_guide: PlanGuide?,
    val pop: UnionBean?,
    val scheme: List<String>,
    val background: Background?
)
