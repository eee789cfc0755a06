/*
 * Loads one message record for display: the first getInfo call starts an asynchronous request, a
 * successful string body is parsed with Gson and posted to the LiveData, and the request is
 * cancelled when the ViewModel is cleared.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Deprecated(message = "test")
class MyMessageVM(private val api:Call<String>) : ViewModel() {

    /**
     * Lazy, so the request starts only when getInfo is first called, not at construction.
     */
    private val mesInfo by lazy {
        MutableLiveData<MyMessage>().also { loadInfo() }
    }

    private fun loadInfo() {
        api.enqueue(object : Callback<String> {
            override fun onFailure(call: Call<String>, t: Throwable) {
            }

            override fun onResponse(call: Call<String>, response: Response<String>) {
                if (response.isSuccessful) {
                    // Gson returns null for a null body, so observers can receive null here.
                    val data = Gson().fromJson(response.body(), MyMessage::class.java)
                    mesInfo.postValue(data)
                }
            }
        })
    }

    fun getInfo() : LiveData<MyMessage> = mesInfo

    override fun onCleared() {
        super.onCleared()
        api.cancel()
    }

}
