/*
 * Holds a home reading section: a title, HomeReadExtra link data, and exercises and a teaching
 * video that may be null.
 */
package com.branovia.m.cet.module.module.data

class HomeRead(
            val e: String,
       val exercise: ArrayList<Exercise>?,
            val extra: HomeReadExtra,
            val m: String,
       val teach_video: Exercise?,
            val title: String
)
