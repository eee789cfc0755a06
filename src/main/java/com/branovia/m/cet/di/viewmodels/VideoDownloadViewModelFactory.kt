/*
 * A ViewModelProvider calls create whenever it lacks a stored model, and each call wraps the one
 * repository in a new model.
 */
package com.branovia.m.cet.di.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branovia.m.cet.di.repositories.VideoDownloadRepository

/**
 * Makes VideoDownloadViewModels over the given repository.
 */
class VideoDownloadViewModelFactory(private val repository: VideoDownloadRepository) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is not consulted, so every request yields a VideoDownloadViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = VideoDownloadViewModel(repository) as T
}
