// Stand-in for OkGo 3: starts GET/POST requests that are sent with OkHttp (okhttp3) and answered
// on the main thread, and cancels the requests of a tag.
package com.lzy.okgo;

import com.lzy.okgo.db.CookieManager;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    /**
     * This stub builds the client with OkHttp's default timeouts, whereas OkGo's own default
     * client sets 60-second timeouts.
     */
    private OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(CookieManager.getInstance()).build();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public void setOkHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }
}
