package com.branovia.m.cet.listenread.widget

import android.text.SpannableString

import com.library.iflytek.result.Result

/**
 * @param content  录音内容
 * @param content_cn  中文内容（听力精读独有）
 * @param begin_time  開始時間(單位秒)
 * @param end_time  结束时间(單位秒)
 * @param section_no  句子在整篇题目中的索引
 * @param url  句子跟读mp3路径
 * @param user  句子跟读用户
 */
data class Record(
    val id: String,
    val content: String?,
    val content_cn: String,
    val begin_time: String,
    val end_time: String,
    val section_no: String,
    val url: String,
    val user: User?,
    var highlight: Boolean?=null,//是否高亮显示
    //---利用value object存储讯飞返回的结果及文件路径
    var recordResult: Result?=null,
    var recordPath: String?=null,
    var recordTime: String?=null,
    var spannableResult: SpannableString?=null,
)
