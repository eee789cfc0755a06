/*
 * Serves GET and POST requests through NetworkBoundResource and caches each raw JSON body in Room
 * under its request url. shouldFetch returns the network check, so a call is made only when
 * Utils.hasNetWork() is true. loadFromDb reads the row stored under the same url.
 */
package com.branovia.m.cet.di.repositories

import android.content.Context

import androidx.lifecycle.LiveData

import com.branovia.m.cet.di.AppExecutors
import com.branovia.m.cet.di.RestApi
import com.branovia.m.cet.di.network.NetworkBoundResource
import com.branovia.m.cet.di.network.Resource
import com.branovia.m.cet.di.persistence.AppDatabase
import com.branovia.m.cet.di.persistence.network.JsonData
import com.branovia.m.cet.di.persistence.network.JsonDataDao
import com.branovia.m.cet.di.responses.ApiResponse
import com.branovia.m.cet.module.module.maintab.Utils

class ApiRepository(private val context: Context) {
    /**
     * Lazy, so the database is opened only on the first request.
     */
    private val jsonDataDao: JsonDataDao by lazy { AppDatabase.getInstance(context).jsonDataDao() }

    fun get(url: String): LiveData<Resource<JsonData>> = object : NetworkBoundResource<JsonData, String>(AppExecutors.getInstance()) {
        override fun createCall(): LiveData<ApiResponse<String>> = RestApi.getInstance().get(url)
        override fun saveCallResult(json: String) {
            // Empty bodies are not written, so an earlier cached body for the url survives.
            if (!json.isNullOrEmpty()) jsonDataDao.setJson(JsonData(url, json))
        }

        override fun loadFromDb(): LiveData<JsonData> = jsonDataDao.getJson(url)
        override fun shouldFetch(): Boolean = Utils.hasNetWork()
    }.getAsLiveData()

    fun post(url: String, map: HashMap<String, Any>): LiveData<Resource<JsonData>> = object : NetworkBoundResource<JsonData, String>(AppExecutors.getInstance()) {
        override fun createCall(): LiveData<ApiResponse<String>> = RestApi.getInstance().post(url, map)
        override fun saveCallResult(json: String) {
            // The key is the url alone, so POSTs to one url with different maps overwrite each
            // other's cached row.
            if (!json.isNullOrEmpty()) jsonDataDao.setJson(JsonData(url, json))
        }

        override fun loadFromDb(): LiveData<JsonData> = jsonDataDao.getJson(url)
        override fun shouldFetch(): Boolean = Utils.hasNetWork()
    }.getAsLiveData()

    companion object {
        @Volatile
        private var apiRepository: ApiRepository? = null
        // The context from the first call is kept for all later callers.
        fun getInstance(context: Context): ApiRepository = apiRepository ?: synchronized(this) { apiRepository ?: create(context).also { apiRepository = it } }
        private fun create(context: Context) = ApiRepository(context)
    }
}
