/*
 * Room access to the course table: LiveData queries that emit again when the table changes, a
 * blocking single-row lookup, replacing inserts, and deletes matched by primary key.
 */
package com.branovia.m.cet.di.persistence.video

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface OndemandDataDao {
    @Query("SELECT * FROM course")
    fun getCourses(): LiveData<List<OndemandData>>

    @Query("SELECT * FROM course WHERE cacheid = :id")
    fun getCourse(id: String): LiveData<OndemandData>

    @Query("SELECT * FROM course WHERE downloadStatus = :status")
    fun getCoursesByStatus(status: String): LiveData<List<OndemandData>>

    /**
     * Runs synchronously and returns null when no row has this cacheid, so Room rejects it on the
     * main thread by default.
     */
    @Query("SELECT * FROM course WHERE cacheid = :id")
    fun get(id: String): OndemandData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(courses: List<OndemandData>)

    /**
     * Inserting an existing cacheid overwrites the whole row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCourse(ondemandData: OndemandData)

    @Delete
    fun delete(ondemandData: OndemandData)

    @Delete
    fun deleteCourse(ondemandData: OndemandData)
}
