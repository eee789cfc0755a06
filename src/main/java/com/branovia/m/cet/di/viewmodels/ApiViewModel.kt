/*
 * Forwards GET and POST requests to ApiRepository, logging each URL, and returns the repository's
 * LiveData of Resource<JsonData> for the caller to observe.
 */
package com.branovia.m.cet.di.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.network.Resource
import com.branovia.m.cet.di.persistence.network.JsonData
import com.branovia.m.cet.di.repositories.ApiRepository

class ApiViewModel(private val apiRepository: ApiRepository) : ViewModel() {
    val getLiveData: MutableLiveData<Resource<JsonData>> = MutableLiveData()

    fun get(url: String): LiveData<Resource<JsonData>> {
        LogUtil.e("ApiViewModel get url:$url")
        val mediatorLiveData = apiRepository.get(url)
        // Copies only the value the repository LiveData holds at this moment, so later updates to
        // it do not reach getLiveData.
        getLiveData.value = mediatorLiveData.value
        return mediatorLiveData
    }

    fun post(url: String, map: HashMap<String, Any>): LiveData<Resource<JsonData>> {
        LogUtil.e("ApiViewModel post url:$url")
        return apiRepository.post(url, map)

    }
}
