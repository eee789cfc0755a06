/*
 * Volley GET request whose body is decoded as text with the charset named in its headers, and
 * whose cache entry comes from those headers. Once the base class finishes its IP lookup, a
 * successful cached response is posted to the main thread when willDeliveryFromCached is set. That
 * cached copy reaches the same listener as the later network answer.
 */
package com.branovia.m.cet.global.utils;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;

/**
 * GET request answered as text. With willDeliveryFromCached set, a cached copy (if any) is handed
 * to the listener first and the fresh answer follows.
 */
public class StringWithCacheRequest extends QDNSBaseRequest<String> {
    private final Response.Listener<String> mListener;

    public StringWithCacheRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
    }

    /**
     * The base step runs first so responseCached reflects it. The local copy pins the posted task
     * to that snapshot. The cancel check runs when the task runs, so a request canceled in the
     * meantime gets nothing.
     */
    @Override
    public void onIPQueryCompleted(String ip) {
        super.onIPQueryCompleted(ip);
        final Response<String> cached = responseCached;
        if (willDeliveryFromCached && cached != null && cached.isSuccess()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isCanceled()) {
                    deliverResponse(cached.result);
                }
            });
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        return Response.success(parseText(response), HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * Falls back to the platform default charset when the header names a charset the runtime
     * doesn't support.
     */
    static String parseText(NetworkResponse response) {
        try {
            return new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return new String(response.data);
        }
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
