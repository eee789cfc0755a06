/*
 * A ViewModelProvider calls create when it holds no stored model; each call builds a fresh model
 * over the repository passed in.
 */
package com.branovia.m.cet.di.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.branovia.m.cet.di.repositories.ApiRepository

/**
 * Makes ApiViewModels over the given repository.
 */
class ApiViewModelFactory(private val apiRepository: ApiRepository) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Any modelClass gets an ApiViewModel, because the cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ApiViewModel(apiRepository) as T
}
