// Stand-in for OkGo's request builder: url, tag, cache key, parameters and headers; execute sends
// it with OkGo's OkHttp client and answers the callback on the main thread (a successful reply is
// also kept in CacheManager under the cache key). Cancelled requests get no callback.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.db.CacheManager;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Headers;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected Object tag;
    protected String cacheKey;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Headers.Builder headers = new Headers.Builder();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R params(Map<String, String> params) {
        if (params != null) this.params.putAll(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.set(key, value);
        return (R) this;
    }

    protected abstract okhttp3.Request.Builder build();

    public void execute(final Callback<T> callback) {
        okhttp3.Request request;
        try {
            request = build().headers(headers.build()).tag(Object.class, tag).build();
        } catch (IllegalArgumentException e) {
            deliver(callback, new Response<T>(null, -1, e), false);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) deliver(callback, new Response<T>(null, -1, e), false);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                int code = response.code();
                try {
                    T body = callback.convertResponse(response);
                    if (response.isSuccessful()) {
                        // The reply is stored whenever a cache key is set, and nothing here ever
                        // reads the cache back, so onCacheSuccess is never called; OkGo instead
                        // stores and reads the cache according to the request's cache mode.
                        if (cacheKey != null && body != null) CacheManager.getInstance().replace(cacheKey, body);
                        deliver(callback, new Response<>(body, code, null), true);
                    } else {
                        deliver(callback, new Response<>(body, code, new IOException("HTTP " + code)), false);
                    }
                } catch (Throwable t) {
                    if (!call.isCanceled()) deliver(callback, new Response<T>(null, code, t), false);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response, final boolean success) {
        MAIN.post(() -> {
            if (success) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }
}
