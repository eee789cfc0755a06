/*
 * Describes an extra offer with title, image, intro, product type and url that are always present;
 * short, course_list, type, modify and btn may be null.
 */
package com.branovia.m.cet.module.module.data

import com.branovia.m.cet.module.module.customplan.Course
import com.branovia.m.cet.module.module.customplan.Modify

data class Extra(
    val title : String,
    val short : String?,
    val course_list : List<Course>?,
    val type : String?,
    val modify : Modify?,
    val image: String,
    val intro: String,
    val product_type: String,
    val url: String,
    val btn : String?
)
