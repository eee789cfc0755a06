/*
 * Exposes the on-demand course table as LiveData and moves inserts onto the IO dispatcher, so the
 * caller's thread does not run the database write. Shared as a singleton.
 */
package com.branovia.m.cet.di.repositories

import androidx.lifecycle.LiveData

import com.branovia.m.cet.di.persistence.video.OndemandData
import com.branovia.m.cet.di.persistence.video.OndemandDataDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoDownloadRepository private constructor(private val ondemandDao: OndemandDataDao) {
    fun getCourse(id: String): LiveData<OndemandData> = ondemandDao.getCourse(id)
    fun getCourses(): LiveData<List<OndemandData>> = ondemandDao.getCourses()
    suspend fun insertCourse(ondemandData: OndemandData) {
        withContext(Dispatchers.IO) { ondemandDao.insertCourse(ondemandData) }
    }

    companion object {
        @Volatile
        private var videoRepository: VideoDownloadRepository? = null
        /**
         * The dao from the first call is kept; dao arguments on later calls are ignored.
         */
        fun getInstance(dao: OndemandDataDao) = videoRepository ?: synchronized(this) { videoRepository ?: VideoDownloadRepository(dao).also { videoRepository = it } }
    }
}
