/*
 * Merges cached data from loadFromDb with a network call from createCall into one LiveData stream
 * of Resource states. The constructor emits loading and waits for the first cached value, and
 * shouldFetch then decides between serving the cache and fetching. While the call runs, cached
 * values are re-emitted as loading; afterwards the stream shows success with reloaded cache, or
 * error with cached data. Subclasses supply the four abstract hooks, and observers read the stream
 * through getAsLiveData.
 */
package com.branovia.m.cet.di.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.branovia.m.cet.di.AppExecutors
import com.branovia.m.cet.di.responses.ApiResponse

abstract class NetworkBoundResource<CacheObject, RequestObject>(private val appExecutors: AppExecutors) {
    private val results: MediatorLiveData<Resource<CacheObject>> = MediatorLiveData<Resource<CacheObject>>()

    init {
        results.value = Resource.loading(null)
        // If loadFromDb returns null, nothing is attached and the stream stays at loading.
        val dbSource: LiveData<CacheObject>? = loadFromDb()
        if (dbSource != null) {
            // The source is removed on its first emission, so this check runs once, on the first
            // cached value only.
            results.addSource(dbSource, Observer { data: CacheObject? ->
                results.removeSource(dbSource)
                if (shouldFetch()) {
                    fetchFromNetwork(dbSource)
                } else {
                    results.addSource(dbSource, Observer { newData -> setValue(Resource.success(newData)) })
                }
            })
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<CacheObject>) {
        // While the request is pending, cache changes are reported as loading with that data.
        results.addSource(dbSource, Observer { data -> setValue(Resource.loading(data)) })
        val apiResponse = createCall()
        results.addSource(apiResponse, Observer { response: ApiResponse<RequestObject> ->
            results.removeSource(dbSource)
            results.removeSource(apiResponse)

            /*
                3 Cases:
                1) ApiSuccessResponse
                2) ApiErrorResponse
                3) ApiEmptyResponse
             */
            if (response is ApiResponse<*>.ApiSuccessResponse<*>) {
                // Saving runs on the disk executor, and the source is attached back on the main
                // thread, where MediatorLiveData expects addSource to be called.
                appExecutors.diskIO().execute {
                    saveCallResult(processResponse(response) as RequestObject)
                    val dbSource: LiveData<CacheObject>? = loadFromDb()
                    if (dbSource != null) {
                        appExecutors.mainThread().execute { results.addSource(dbSource, Observer { newData -> setValue(Resource.success(newData)) }) }
                    }
                }
            } else if (response is ApiResponse<*>.ApiEmptyResponse<*>) {
                val dbSource: LiveData<CacheObject>? = loadFromDb()
                if (dbSource != null) {
                    appExecutors.mainThread().execute {
                        results.addSource(dbSource, Observer { newData -> setValue(Resource.success(newData)) })
                    }
                }
            } else if (response is ApiResponse<*>.ApiErrorResponse<*>) {
                // On failure, cached data stays visible, paired with the response's error message.
                results.addSource(dbSource, Observer { newData -> setValue(Resource.error((response as ApiResponse<*>.ApiErrorResponse<*>).errorMessage, newData)) })
            }
        })
    }

    private fun processResponse(response: ApiResponse<*>.ApiSuccessResponse<*>): CacheObject {
        return response.body as CacheObject
    }

    /*
    Decides, once the cached data has loaded, whether fresh data is fetched from the network.
     */
    protected abstract fun shouldFetch(): Boolean
    protected abstract fun loadFromDb(): LiveData<CacheObject>?
    protected abstract fun createCall(): LiveData<ApiResponse<RequestObject>>
    protected abstract fun saveCallResult(item: RequestObject)
    /**
     * Uses equals, so a Resource equal to the current one does not notify observers again.
     */
    fun setValue(newValue: Resource<CacheObject>) {
        if (results.value != newValue) {
            results.value = newValue
        }
    }

    fun getAsLiveData(): LiveData<Resource<CacheObject>> = results
}
