/*
 * Fetches text over HTTP with OkGo and passes each body, with a caller-chosen tag, to the view and
 * then to WelfareManager. The overloads differ in where the URL comes from (a string or an Intent
 * extra), whether a cache key is set, and whether a failed request falls back to the cached copy.
 * Each request is tagged with its URL, and a pending request with the same URL is cancelled first,
 * so a newer call for that URL replaces an older one. Tag "9999" is the default when none is
 * given.
 */
package com.branovia.m.cet.di.network

import android.content.Intent
import com.branovia.m.cet.base.utils.log.LogUtil
import com.branovia.m.cet.module.module.welfare.WelfareManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheEntity
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.db.CacheManager

class BaseUIPresenter(private val baseUIContract: BaseUIContract.View) {

    fun subscribe(url: String) {
        // An empty URL sends no request, and the view gets no callback.
        if (url.isNotEmpty()) {
            subscribe(url, "9999")
        }
    }

    fun subscribe(intent: Intent) {
        // The "url" extra wins over "URL"; if both are missing or empty, nothing is fetched.
        if (intent.hasExtra("url") && !intent.getStringExtra("url").isNullOrEmpty()) {
            intent.getStringExtra("url")?.let { subscribe(url = it, tag = "9999") }
        } else if (intent.hasExtra("URL") && !intent.getStringExtra("URL").isNullOrEmpty()) {
            intent.getStringExtra("URL")?.let { subscribe(url = it, tag = "9999") }
        }
    }

    /**
     * Uses the same lookup as above, but delivers the result under the caller's tag.
     */
    fun subscribe(intent: Intent, tag: String) {
        if (intent.hasExtra("url") && !intent.getStringExtra("url").isNullOrEmpty()) {
            intent.getStringExtra("url")?.let { subscribe(url = it, tag = tag) }
        } else if (intent.hasExtra("URL") && !intent.getStringExtra("URL").isNullOrEmpty()) {
            intent.getStringExtra("URL")?.let { subscribe(url = it, tag = tag) }
        }
    }


    /**
     * The cache entry is stored under cacheKey rather than the URL, so callers can share or
     * separate cached copies independently of the address.
     */
    fun subscribe(url: String, cacheKey: String, tag: String) {
        OkGo.getInstance().cancelTag(url)
        OkGo.get<String>(url)
                .tag(url)
                .cacheKey(cacheKey)
                .execute(object : StringCallback() {
                    // On failure the cache is looked up by cacheKey. The view gets
                    // cached text only if an entry exists; otherwise it gets no callback.
                    override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                        super.onError(response)
                        if (CacheManager.getInstance().get(cacheKey) != null) {
                            val mCacheEntity: CacheEntity<*> = CacheManager.getInstance().get(cacheKey, String::class.java)
                            baseUIContract.updateUI(mCacheEntity.data as String, tag)
                        }
                    }

                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        if (response != null) {
                            // Only bodies whose response reports isSuccessful reach the view;
                            // others are dropped without a callback.
                            if (response.isSuccessful) {
                                val readString = response.body()
                                baseUIContract.updateUI(readString, tag)
                                // WelfareManager sees the same text after the view has been
                                // updated.
                                WelfareManager.getInstance().interceptNetData(readString)
                            }
                        }
                    }

                    // When OkGo delivers a cached copy, the view receives it under the same tag as
                    // the later network result, so updateUI can run twice for one request.
                    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        super.onCacheSuccess(response)
                        LogUtil.e("get onCacheSuccess=====================")
                        if (response != null) {
                            baseUIContract.updateUI(response.body(), tag)
                            WelfareManager.getInstance().interceptNetData(response.body())
                        }
                    }
                })
    }

    /**
     * Sets no cache key and has no onError or onCacheSuccess, so only a successful network
     * response reaches the view, and failures produce no callback.
     */
    fun subscribeWithNoCache(url: String, tag: String) {
        OkGo.getInstance().cancelTag(url)
        OkGo.get<String>(url)
                .tag(url)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        if (response != null) {
                            if (response.isSuccessful) {
                                baseUIContract.updateUI(response.body(), tag)
                                WelfareManager.getInstance().interceptNetData(response.body())
                            }
                        }
                    }
                })
    }

    /**
     * The URL itself is the cache key, so the onError fallback below reads whatever an earlier
     * call stored under that same URL.
     */
    fun subscribe(url: String, tag: String) {
        OkGo.getInstance().cancelTag(url)
        OkGo.get<String>(url)
                .tag(url)
                .cacheKey(url)
                .execute(object : StringCallback() {
                    override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                        super.onError(response)
                        // With a null response, the safe call yields null and this logs the text
                        // "null".
                        LogUtil.e("get onError：" + response?.exception.toString())
                        // Without a cached entry under the URL, the error produces no view
                        // callback.
                        if (CacheManager.getInstance().get(url) != null) {
                            val mCacheEntity: CacheEntity<*> = CacheManager.getInstance().get(url, String::class.java)
                            baseUIContract.updateUI(mCacheEntity.data as String, tag)
                        }
                    }

                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        if (response != null) {
                            if (response.isSuccessful) {
                                baseUIContract.updateUI(response.body(), tag)
                                WelfareManager.getInstance().interceptNetData(response.body())
                            }
                        }
                    }

                    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        super.onCacheSuccess(response)
                        LogUtil.e("get onCacheSuccess=====================")
                        if (response != null) {
                            baseUIContract.updateUI(response.body(), tag)
                            WelfareManager.getInstance().interceptNetData(response.body())
                        }
                    }
                })
    }

    /**
     * Sends a form POST cached under the URL and its params (as a GET's key holds its query), so
     * calls with different params keep their own cache entries. There is no onError, so failures
     * are silent.
     */
    fun subscribe(url: String, params: HashMap<String, String>, tag: String) {
        // Requests are tagged by URL alone, so two calls to the same URL with different params
        // cancel each other and only the later one stays pending.
        OkGo.getInstance().cancelTag(url)
        // Example: url "u" with params {b=2, a=1} gives cache key "u?a=1&b=2"; sorting makes the
        // key independent of HashMap order, and empty params give "u?".
        OkGo.post<String>(url)
                .tag(url)
                .cacheKey(params.toSortedMap().entries.joinToString("&", "$url?"))
                .params(params)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        if (response != null) {
                            if (response.isSuccessful) {
                                baseUIContract.updateUI(response.body(), tag)
                                WelfareManager.getInstance().interceptNetData(response.body())
                            }
                        }
                    }

                    // The cached copy for this params key goes to the view under the same tag as
                    // the network result.
                    override fun onCacheSuccess(response: com.lzy.okgo.model.Response<String>?) {
                        super.onCacheSuccess(response)
                        if (response != null) {
                            baseUIContract.updateUI(response.body(), tag)
                            WelfareManager.getInstance().interceptNetData(response.body())
                        }
                    }
                })
    }

    /**
     * Delivers under the default tag "9999", like the other tagless overloads.
     */
    fun subscribe(url: String, params: HashMap<String, String>) {
        subscribe(url, params, "9999")
    }

}
