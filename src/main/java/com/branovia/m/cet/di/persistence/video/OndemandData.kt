/*
 * Room entity for one row of the course table, keyed by cacheid, where every column is a non-null
 * string.
 */
package com.branovia.m.cet.di.persistence.video

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Progress, status, file path, url and speed are var, so a row can be changed and written back
 * through the DAO's replacing insert.
 */
@Entity(tableName = "course")
data class OndemandData(
    @PrimaryKey @ColumnInfo(name = "cacheid") val id: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "intro") val intro: String,
    @ColumnInfo(name = "image") val image: String,
    @ColumnInfo(name = "time") val time: String,
    @ColumnInfo(name = "downloadprogress") var downloadProgress: String,
    @ColumnInfo(name = "downloadStatus") var downloadStatus: String,
    @ColumnInfo(name = "filePath") var filePath: String,
    @ColumnInfo(name = "fileSize") val fileSize: String,
    @ColumnInfo(name = "url") var url: String,
    @ColumnInfo(name = "speed") var speed: String
)
