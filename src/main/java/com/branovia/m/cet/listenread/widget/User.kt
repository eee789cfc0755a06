package com.branovia.m.cet.listenread.widget

/**
 * @param audio  用户跟读mp3路径
 * @param ctime  跟读日期
 * @param duration 跟读时长(單位秒)
 */
data class User(
    val duration: String,
    val ctime: String,
    val audio: String
)
