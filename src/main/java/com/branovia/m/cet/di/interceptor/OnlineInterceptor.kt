/*
 * Rewrites outgoing OkHttp requests while Utils.hasNetWork() is true, adding an app User-Agent and
 * a cache policy; other requests pass through unchanged.
 */
package com.branovia.m.cet.di.interceptor

import com.branovia.m.cet.global.CETApplication
import com.branovia.m.cet.module.module.maintab.Utils
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class OnlineInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var builder = CacheControl.Builder()
        builder.maxAge(0, TimeUnit.SECONDS)
        builder.maxStale(365, TimeUnit.DAYS)
        // max-age=0 asks for a fresh or revalidated response, while max-stale of 365 × 86400 =
        // 31,536,000 seconds says a response up to a year stale is acceptable.
        val cacheControl = builder.build()

        var request = chain.request()
        if (Utils.hasNetWork()) {
            request = request.newBuilder()
                    .header("User-Agent", "Mobile Android APPCET:" + CETApplication.versionName + ";channel:" + CETApplication.UMENG_CHANNEL + ";")
                    .cacheControl(cacheControl)
                    .build()
        }

        return chain.proceed(request)
    }
}
