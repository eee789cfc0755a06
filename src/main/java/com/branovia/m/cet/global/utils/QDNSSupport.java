/*
 * Rewrites app URLs and resolves hostnames over an HTTP DNS lookup, caching results in SPUC
 * preferences keyed by host plus a suffix. getRealUrl turns a two-letter scheme such as "al:" into
 * an http base, forces https, and swaps "app.example" for the stored valid domain. getIpByHost
 * returns the cached IP while its expiry lies ahead or the network is down. Otherwise it queries
 * the DNS endpoint and passes the reply to parseDNSPodResponse, which updates the cached IP and
 * expiry. replaceHostWithIP and getHostFromUrlStr are string helpers used by QDNSBaseRequest.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.branovia.m.cet.global.CETApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QDNSSupport {

    public static final String SPNAME_QDNS = "QDNSSupport";
    public static final String SP_HOST_PREFIX = "host";
    public static final String SP_CACHE_PREFIX = "cache";
    public static final String SP_VALIDDOMAIN = "validDomain";

    /**
     * getRealUrl reads this on every call. The static block replaces it with the stored value when
     * one exists, and setValidDomain updates both the field and the preference.
     */
    private static String validDomain = "app.example";
    /**
     * 替换al：等协议
     */
    private static Map<String,String> protocolMap;

    /**
     * 这里的key值为 host+ “cache”或 host+“host”
     */
    private static SPUC spuc = new SPUC(SPNAME_QDNS);

    static {
        // 初始化al协议替换规则
        protocolMap = new HashMap<>();
        protocolMap.put("al:","http://v.app.example");

        // 取可用域名
        String domain = spuc.getStringPreference(SP_VALIDDOMAIN);
        if(!TextUtils.isEmpty(domain)){
            validDomain = domain;
        }
    }

    public static String getValidDomain() {
        return validDomain;
    }

    public static void setValidDomain(String validDomain) {
        QDNSSupport.validDomain = validDomain;
        spuc.setStringPreference(SP_VALIDDOMAIN, validDomain);
    }

    /**
     * 初始化域名解析
     */
    public static void initDomains(String[] domains){
        for(int i=0;i<domains.length;i++){
            preLoadDomain(domains[i]);
        }
    }

    /**
     * 获取IP时预加载，加载到缓存
     */
    private static void preLoadDomain(String host){
        // The listener ignores the result; the call only fills the preference cache for later
        // lookups.
        getIpByHost(host, new IPQueryComplete() {
            @Override
            public void onIPQueryCompleted(String ip) {
            }
        });
    }

    /**
     * 查询IP
     */
    public static void getIpByHost(final String host, final IPQueryComplete completeListener){
        try{
            // Times are in seconds. parseDNSPodResponse stores now plus ttl, so with a ttl of 300
            // a lookup at second 1000 is served from the cache until second 1300.
            long currentTS = System.currentTimeMillis()/1000;
            long validCache = spuc.getLongPreference(host+SP_CACHE_PREFIX, 0L);
            if(currentTS<validCache || !NetworkUtils.isNetworkConnected(CETApplication.mcontext)){
                // 缓存没到期 or 网络不可用,返回本地缓存
                completeListener.onIPQueryCompleted(spuc.getStringPreference(host+SP_HOST_PREFIX));
                return;
            }

            // 缓存到期了，发起新请求
            String dnsUrl = "http://119.29.29.29/d?ttl=1&dn="+host;
            StringRequest stringRequest = new StringRequest(dnsUrl, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    String retIp = "";
                    try{
                        retIp = parseDNSPodResponse(host,response);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    completeListener.onIPQueryCompleted(retIp);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    completeListener.onIPQueryCompleted("");
                }
            });
            // If anything in the try throws, the exception goes to the crash reporter and
            // completeListener is not called.
            CETApplication.mRequestQueue.add(stringRequest);
        }catch (Exception e){
            e.printStackTrace();
            CrashReport.postCatchedException(e);
        }
    }

    private static String parseDNSPodResponse(String host, String response){
        if(response==null){
            return "";
        }

        String[] retArr = response.split(",");

        // 解析缓存时间
        if(retArr.length>1){
            try{
                // A ttl that is not a number is logged and keeps the old expiry; the IP is still
                // parsed.
                long ttl = Long.parseLong(retArr[1]);
                spuc.setLongPreference(host+SP_CACHE_PREFIX,System.currentTimeMillis()/1000+ttl);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // 解析ip
        String ip = retArr[0].split(";")[0];
        // An empty reply yields "", which is returned without overwriting the cached IP.
        if(!TextUtils.isEmpty(ip)){
            // 更新缓存
            spuc.setStringPreference(host+SP_HOST_PREFIX,ip);
        }

        return ip;
    }

    public interface IPQueryComplete{
        void onIPQueryCompleted(String ip);
    }

    public static String replaceHostWithIP(String url, String host, String ip){
        if(TextUtils.isEmpty(url)){
            return "";
        }
        if(url.startsWith("https")){
            return url;  // https不替换
        }
        if(TextUtils.isEmpty(ip)){
            return url;
        }
        // String.replace swaps every occurrence of host in the URL.
        return url.replace(host,ip);
    }

    /**
     * 把应用域名换成可用域名
     */
    public static String getRealUrl(String url){
        if(TextUtils.isEmpty(url)){
            return url;
        }
        // 替换al:等协议
        if(!url.startsWith("http")){
            // find searches anywhere in the string for two word characters followed by a colon.
            // Only a prefix present in protocolMap is replaced, and replaceFirst changes just its
            // first occurrence.
            Pattern pattern = Pattern.compile("\\w\\w:");
            Matcher match = pattern.matcher(url);
            if(match.find()){
                String prefix = match.group(0);
                String value = protocolMap.get(prefix);
                if(value != null){
                    url = url.replaceFirst(prefix,value);
                }
            }
        }

        // 使用https
        if(url.startsWith("http://")){
            url = url.replace("http://","https://");
        }
        // 替换域名为有效域名
        url = url.replace("app.example", validDomain);

        return url;
    }

    /**
     * 从url中获取host
     */
    public static String getHostFromUrlStr(String urlStr){
        String host = "";
        if(TextUtils.isEmpty(urlStr)){
            return host;
        }
        int startIndex = urlStr.indexOf("://")+3;
        int endIndex = urlStr.length();
        for(int i=startIndex;i<urlStr.length();i++){
            if('/' == urlStr.charAt(i)){
                endIndex = i;
                break;
            }
        }
        try{
            host = urlStr.substring(startIndex,endIndex);
        }catch (Exception e){
            e.printStackTrace();
        }
        return host;
    }
}
