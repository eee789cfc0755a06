/*
 * Base Volley request that rewrites its URL through QDNSSupport and sends the original host in a
 * Host header. The constructor computes the rewritten URL and its host. setBuildCompleteListener
 * then runs onIPQueryCompleted, which may swap the host for an IP and loads any cached entry under
 * the final URL into responseCached through the subclass parser. Last, it hands the request to the
 * listener, and that listener is what queues it.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.module.maintab.Utils;

import java.util.HashMap;
import java.util.Map;

public abstract class QDNSBaseRequest<T> extends Request<T> implements QDNSSupport.IPQueryComplete {
    protected QNet.RequestBuildComplete buildCompleteListener;
    private String host;
    private String customUrl;  // 自定义URL 多数情况下和url相同，但自定义DNS下与url不同

    protected Response<T> responseCached;
    protected boolean willDeliveryFromCached = false;  // 是否先发送缓存来的数据。

    public QDNSBaseRequest(int method, String url, Response.ErrorListener listener) {
        super(method, url, listener);
        // super keeps the raw url, but getUrl and getCacheKey return customUrl, so both the
        // network call and the cache use the rewritten form.
        customUrl = QDNSSupport.getRealUrl(url);
        host = QDNSSupport.getHostFromUrlStr(customUrl);
    }

    public void setWillDeliveryFromCached(boolean willDeliveryFromCached){
        this.willDeliveryFromCached = willDeliveryFromCached;
    }

    public void setBuildCompleteListener(QNet.RequestBuildComplete listener){
        this.buildCompleteListener = listener;
        // 以空IP直接完成构建
        onIPQueryCompleted("");
    }

    @Override
    public String getUrl() {
        return customUrl;
    }

    @Override
    public String getCacheKey() {
        return customUrl;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String,String> customHeaader = new HashMap<>();
        // The host comes from the URL before any IP swap, so the server still sees the domain name
        // when the URL carries an IP.
        if(!TextUtils.isEmpty(host)){
            customHeaader.put("Host", host);
        }
        return customHeaader;
    }

    @Override
    public void onIPQueryCompleted(String ip) {
        LogUtil.e("onIPQueryCompleted ip:"+ip);
        if(!TextUtils.isEmpty(ip)){
            Utils.Companion.setStringPreference(CETApplication.mcontext,"HttpDns",ip);
        }

        if(!TextUtils.isEmpty(customUrl)){
            // replaceHostWithIP leaves the URL unchanged for https or an empty ip, so the ""
            // passed from setBuildCompleteListener keeps customUrl as the constructor built it.
            customUrl = QDNSSupport.replaceHostWithIP(customUrl, host, ip);
        }

        // The lookup has to follow the rewrite because getCacheKey returns customUrl. A hit is
        // parsed immediately on the calling thread.
        Cache.Entry cached = CETApplication.mRequestQueue.getCache().get(customUrl);
        if(cached!=null) {
            NetworkResponse cachedResponse = new NetworkResponse(cached.data, cached.responseHeaders);
            responseCached = parseNetworkResponse(cachedResponse);
        }

        if(buildCompleteListener != null){
            buildCompleteListener.onBuildCompleted(this);
        }
    }
}
