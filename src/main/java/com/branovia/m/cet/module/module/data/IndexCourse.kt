/*
 * Course section with a title and a non-null CourseX list; extra and extra_style may be null.
 */
package com.branovia.m.cet.module.module.data

data class IndexCourse(
            val e: String,
            val extra: Extra?,
            val extra_style: String?,
            val list: List<CourseX>,
            val m: String,
            val title: String
)
