/*
 * Pairs a title with a read-only list of RecommendCourse entries.
 */
package com.branovia.m.cet.module.module.data

import com.branovia.m.cet.module.module.maintab.model.RecommendCourse

data class CourseX(
    val list: List<RecommendCourse>,
    val title: String
)
