/*
 * Holds one plan entry read through Gson; flags such as selected are strings, the JSON key btn
 * fills btnBean, and clickSelected and is_member can change.
 */
package com.branovia.m.cet.module.module.customplan

import com.google.gson.annotations.SerializedName

data class CustomPlanDescX(
    val type: String,

    val title: String,          //标题

    val short: String,          //简称

    val selected: String,       //是否可选

    val course_list: List<Course>?,  //课程列表

    var clickSelected: String?,   //是否被当前用户点击选中

    val image: String?,         //配图

    val text: String?,          //文案

    @SerializedName("btn")
    val btnBean: Btn?  ,  //按钮

    var is_member:String

    ,val progress:String?
)
