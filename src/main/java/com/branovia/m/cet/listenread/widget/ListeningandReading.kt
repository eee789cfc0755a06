/*
 * Holds one item's texts, exam details, sentence records and timers.
 */
package com.branovia.m.cet.listenread.widget

/**
 * Only audio and records are mutable and default to null, so they can be set after construction.
 */
data class ListeningandReading(
    val e: String,
    val m: String,
    val title: String,
    val cntitle: String,
    val intro: String,
    var audio: String? = null,
    val exam_title: String,
    val exam: String?,
    val native_exam: NativeExam?,
    var records: MutableList<Record>? = null,
    val count_timer: MutableList<CountTimer>?,
    val share_url: String?
    )
