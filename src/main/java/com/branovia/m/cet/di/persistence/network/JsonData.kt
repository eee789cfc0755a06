/*
 * Room entity for the jsonData table, holding one cached json string per id.
 */
package com.branovia.m.cet.di.persistence.network

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "jsonData")
data class JsonData(
    @PrimaryKey @ColumnInfo(name = "id") val cacheId: String,
    @ColumnInfo(name = "json") val cacheString: String
)
