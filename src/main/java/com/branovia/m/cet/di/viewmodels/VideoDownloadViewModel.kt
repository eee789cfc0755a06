/*
 * Exposes the stored OndemandData course list from VideoDownloadRepository and saves courses
 * through it on viewModelScope. getList republishes the repository's courses LiveData through a
 * MediatorLiveData, so observers of the returned object see each change.
 */
package com.branovia.m.cet.di.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.di.persistence.video.OndemandData
import com.branovia.m.cet.di.repositories.VideoDownloadRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class VideoDownloadViewModel(private val videoRepository: VideoDownloadRepository) : ViewModel() {
    var courses: LiveData<List<OndemandData>> = videoRepository.getCourses()

    private val mList = MediatorLiveData<List<OndemandData>>()


    fun insertCourse(ondemandData: OndemandData) {
        viewModelScope.launch {
            videoRepository.insertCourse(ondemandData)
        }
    }

    fun getList(): LiveData<List<OndemandData>> {
        // MediatorLiveData rejects adding a source it already has with a different observer, and
        // each call makes a new lambda, so removing the source first lets getList be called
        // repeatedly.
        mList.removeSource(courses)
        mList.addSource(courses) {
            mList.postValue(it)
        }
        return mList
    }


    override fun onCleared() {
        super.onCleared()
        LogUtil.e("VideoDownloadViewModel onCleared  viewModelScope.cancel()====================")
        viewModelScope.cancel()
    }
}
