/*
 * Builds the view-model factory for video downloads by taking the DAO from AppDatabase, passing it
 * to the repository, and passing the repository to the factory.
 */
package com.branovia.m.cet.di

import android.content.Context
import com.branovia.m.cet.di.persistence.AppDatabase
import com.branovia.m.cet.di.repositories.VideoDownloadRepository
import com.branovia.m.cet.di.viewmodels.VideoDownloadViewModelFactory

object InjectorUtils {

    private fun getVideoDownloadRepository(context: Context): VideoDownloadRepository {
        return VideoDownloadRepository.getInstance(
                AppDatabase.getInstance(context).ondemandDao()
        )
    }


    /**
     * Builds a new factory on each call; the repository and database come from their getInstance
     * calls.
     */
    fun provideVideoDownloadViewModelFactory(context: Context): VideoDownloadViewModelFactory {
        val downloadRepository = getVideoDownloadRepository(context)
        return VideoDownloadViewModelFactory(downloadRepository)
    }

}
