/*
 * Builds a Volley request whose answer is parsed by Gson into the given class, as a GET or as a
 * form POST depending on whether a params map is given. Network bytes go through
 * parseNetworkResponse, and a successful result reaches the listener through deliverResponse.
 * After the base class finishes its IP lookup, a successful cached response, if the base class
 * holds one and allows it, is posted to the main thread first, so the listener may be called with
 * cached data before the network result.
 */
package com.branovia.m.cet.global.utils;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

/**
 * Request whose answer is parsed by Gson into tClass: a GET, or a form POST when params are given.
 * With willDeliveryFromCached set, a cached copy (if any) is delivered first.
 */
public class GsonWithCacheRequest<T> extends QDNSBaseRequest<T> {
    /**
     * A single Gson instance is shared by every request of every type.
     */
    private static final Gson GSON = new Gson();
    private final Class<T> tClass;
    private final Map<String, String> params;
    private final Response.Listener<T> mListener;

    public GsonWithCacheRequest(String url, Class<T> tClass, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this(url, tClass, null, listener, errorListener);
    }

    public GsonWithCacheRequest(String url, Class<T> tClass, Map<String, String> params, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // A null params map means GET; any map, even an empty one, makes the request a POST whose
        // form body comes from getParams.
        super(params == null ? Method.GET : Method.POST, url, errorListener);
        this.tClass = tClass;
        this.params = params;
        this.mListener = listener;
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    public void onIPQueryCompleted(String ip) {
        // The base class step runs first, and the cached response is read only after it. The field
        // is copied into a final local because the lambda below needs an effectively final value.
        super.onIPQueryCompleted(ip);
        final Response<T> cached = responseCached;
        if (willDeliveryFromCached && cached != null && cached.isSuccess()) {
            // The listener runs on the main looper, and cancellation is checked inside the task
            // because the request can be cancelled between posting and running.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!isCanceled()) {
                    deliverResponse(cached.result);
                }
            });
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // A JSON syntax error becomes a ParseError for the error listener, and the response's
            // cache headers let Volley store a successful result.
            T result = GSON.fromJson(StringWithCacheRequest.parseText(response), tClass);
            return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // With a null listener, the result is dropped without notice.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
