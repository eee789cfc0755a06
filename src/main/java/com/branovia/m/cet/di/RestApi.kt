/*
 * Declares Retrofit calls that GET or form-POST a URL and return the raw body as an
 * ApiResponse<String> inside LiveData. It also builds one shared implementation on an OkHttp
 * client with a cookie jar and OnlineInterceptor. Relative URLs resolve against the base URL.
 */
package com.branovia.m.cet.di

import androidx.lifecycle.LiveData
import com.branovia.m.cet.di.interceptor.OnlineInterceptor
import com.branovia.m.cet.di.network.CookieJarImpl
import com.branovia.m.cet.di.network.LiveDataCallAdapterFactory
import com.branovia.m.cet.di.responses.ApiResponse
import java.net.CookieHandler
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface RestApi {

    @GET
    fun get(@Url url: String): LiveData<ApiResponse<String>>

    @GET
    fun get(@Url url: String, @QueryMap map: HashMap<String, Any>): LiveData<ApiResponse<String>>

    @FormUrlEncoded
    @POST
    fun post(@Url url: String,  @FieldMap map: HashMap<String, Any>): LiveData<ApiResponse<String>>

    companion object {

        private const val BASE_URL = "https://v.app-host.example/"


        @Volatile
        private var restApi: RestApi? = null

        // Checks once outside and once inside the lock, so concurrent first calls build only one
        // instance.
        fun getInstance(): RestApi = restApi ?: synchronized(this) {
            restApi ?: create().also { restApi = it }
        }

        private  fun create(): RestApi{
            // The !! throws if the base URL fails to parse, so a malformed constant fails on the
            // first getInstance call.
            return  create(BASE_URL.toHttpUrlOrNull()!!)
        }

        private  fun create(httpUrl: HttpUrl): RestApi{

            // Scalars is registered before Gson, and Retrofit uses the first converter that
            // accepts a type, so String bodies are read as plain text.
            return Retrofit.Builder()
                    .baseUrl(httpUrl)
                    .client(getClient())
                    .addCallAdapterFactory(LiveDataCallAdapterFactory())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())

                    .build()
                    .create(RestApi::class.java)
        }



        fun getClient(): OkHttpClient {
            // OnlineInterceptor is added as both an application and a network interceptor, so it
            // runs once for the call and again for each network request; logging level NONE logs
            // nothing.
            val client = OkHttpClient.Builder()
                    .cookieJar(CookieJarImpl(CookieHandler.getDefault()))
                    .addInterceptor(OnlineInterceptor())
                    .addNetworkInterceptor(OnlineInterceptor())
                    .addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.NONE
                    })
                    .build()

            return client
        }
    }

}
