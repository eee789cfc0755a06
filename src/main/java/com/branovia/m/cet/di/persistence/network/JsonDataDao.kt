package com.branovia.m.cet.di.persistence.network

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface JsonDataDao {
    @Query("SELECT * FROM jsonData WHERE id = :cacheId")
    fun getJson(cacheId: String): LiveData<JsonData>
    /**
     * REPLACE overwrites the json stored for an id; later calls with that id store the newest json.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setJson(jsonData: JsonData)
}
