/*
 * Static entry points for Volley requests. stringR, post, gsonR and gsonRPost each wrap the
 * caller's listeners, build a request, set its cache mode and retry policy, and finish by calling
 * setBuildCompleteListener with requestBuildCompleteListener. That listener adds the built request
 * to the shared application queue. Errors are mapped from their cause to an ExceptionReason and
 * shown as a toast by onError and onException, whether or not the caller passed an ErrorListener.
 * In that case the toast is the only reaction to the failure.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.google.gson.JsonParseException;
import com.branovia.m.cet.R;
import com.branovia.m.cet.base.utils.log.LogUtil;
import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.module.welfare.WelfareManager;
import com.hjq.toast.ToastUtils;
import com.socks.library.KLog;

import java.io.File;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.util.Map;

import org.apache.http.HttpException;
import org.json.JSONException;

public class QNet{
    /**
     * With MAX_RETRIES at 1, a request is sent at most twice.
     */
    public static final int MAX_RETRIES = 1;

    /**
     * Volley's timeout grows by timeout×10 on each retry. It starts from Volley's default timeout,
     * with at most one retry.
     */
    public static final int BACKOFF_MULT = 10;
    /**
     * Any cacheType other than these two leaves the request's cache flag at its default.
     */
    public static final int CACHE_UPDATE = 1;
    public static final int CACHE_FRESH = 2;


    /**
     * Every builder here passes this same listener. Because the field is public and not final,
     * assigning it changes where every later request goes once built.
     */
    public static RequestBuildComplete requestBuildCompleteListener = new RequestBuildComplete() {
        @Override
        public void onBuildCompleted(Request nRequest) {
            CETApplication.mRequestQueue.add(nRequest);
        }
    };

    /**
     * Starting from Volley's 2500 ms default, the single retry waits up to 2500 + 2500 × 10 =
     * 27500 ms.
     */
    public static RetryPolicy mRetryPolicy = new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, MAX_RETRIES, BACKOFF_MULT);

    private QNet() {
    }

    /**
     * stringR 返回string字符串的网络请求
     * @param cacheType       缓存类型：CACHE_UPDATE：先返回缓存，再返回新数据；CACHE_FRESH，缓存没过期就使用缓存（总是会返回缓存的）
     * @param url             请求的URL地址
     * @param successListener 请求成功的监听器
     */
    public static void stringR(int cacheType, String url, final SuccessListener<String> successListener) {
        // A null ErrorListener selects the default handler, which only logs and shows a toast.
        stringR(cacheType, url, successListener, null);
    }

    /**
     * stringR 返回string字符串的网络请求
     * @param cacheType       缓存类型：CACHE_UPDATE：先返回缓存，再返回新数据；CACHE_FRESH，缓存没过期就使用缓存（总是会返回缓存的）
     * @param url             请求的URL地址
     * @param successListener 请求成功的监听器
     */
    public static void stringR(int cacheType, String url, final SuccessListener<String> successListener, final ErrorListener errorListener) {
        stringR(cacheType, url, successListener, errorListener, mRetryPolicy);

    }

    /**
     * 如果你想将该请求的失败重试次数置为0，就使用此重载方法
     */
    public static void stringR(final int cacheType, final String url, final SuccessListener<String> successListener,
                               final ErrorListener errorListener, RetryPolicy retryPolicy) {
        LogUtil.e("stringR cacheType:" + cacheType + "    url:" + url);
        Response.Listener<String> responseListener = new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                LogUtil.e( "开始拦截数据 stringR:" + response);
                // Every stringR response passes through WelfareManager.interceptNetData before
                // successListener sees it; post, gsonR and gsonRPost skip this step.
                WelfareManager.getInstance().interceptNetData(response);

                successListener.onSuccess(response);
            }
        };
        Response.ErrorListener errorResponseListener;
        // 如果用户传入了错误监听器
        if(null != errorListener){
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener!= null ：" +error.getMessage() );
                        // getCause may be null. null matches no instanceof test, so it shows the
                        // unknown-error toast. The toast comes before the caller's handler.
                        onError(error.getCause());
                        errorListener.onError(error);
                    } catch (Exception e) {
                        // An exception thrown by the caller's handler is caught and printed here
                        // instead of propagating out of the Volley callback.
                        e.printStackTrace();
                    }
                }
            };
        }else{
            // 没有传入错误监听器，既然出现网络错误，那意味着总是要进行提示的吧！所以我们需要进行默认实现
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        // Default handler: after the toast the failure ends here, with no callback
                        // to the caller.
                        KLog.e("errorListener== null ：" +error.getMessage() );
                        onError(error.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        StringWithCacheRequest nRequest = new StringWithCacheRequest( url, responseListener,
                errorResponseListener);
        if (cacheType == CACHE_UPDATE) {
            nRequest.setWillDeliveryFromCached(true);
        } else if (cacheType == CACHE_FRESH) {
            nRequest.setWillDeliveryFromCached(false);
        }
        // The retryPolicy argument applies only to this request; the other overloads pass
        // mRetryPolicy.
        nRequest.setRetryPolicy(retryPolicy);
        // The request is not queued until this call reaches requestBuildCompleteListener, so it
        // must stay last, after the cache flag and retry policy are set.
        nRequest.setBuildCompleteListener(requestBuildCompleteListener);
    }



    /**
     * post 方法发送post网络请求
     * 注意此方法发送的类型是：MultipartEntity类型的post网络请求
     * @param url                 请求URL
     * @param params              所需提交的参数
     * @param successListener 请求成功的监听器对象
     */
    public static void post(String url, final Map<String, ?> params, SuccessListener<String> successListener) {
        post(url, params, successListener, null);
    }

    public static void post(String url, final Map<String, ?> params,
                            final SuccessListener<String> successListener, final ErrorListener errorListener) {
        // Values are flattened into multipart params. A File is passed as a new File on its
        // absolute path, null becomes "", and anything else becomes its toString, so an Integer 5
        // is sent as "5".
        MultipartRequestParams nParams = new MultipartRequestParams();
        if (params != null) {
            for (Map.Entry<String, ?> e : params.entrySet()) {
                if (e.getValue() instanceof File){
                    nParams.put(e.getKey(), new File(((File)e.getValue()).getAbsolutePath()));
                }
                else {
                    nParams.put(e.getKey(), e.getValue() == null ? "" : e.getValue()
                            .toString());
                }

            }
        }
        Response.Listener<String> responseListener = new Response.Listener<String>() {

            public void onResponse(String response) {
                successListener.onSuccess(response);
            }
        };
        Response.ErrorListener errorResponseListener;
        // Unlike the other builders, this handler calls the caller's listener before showing the
        // toast.
        if(null != errorListener){
            errorResponseListener = new Response.ErrorListener() {
                public void onErrorResponse(VolleyError error) {
                    try {
                        errorListener.onError(error);
                        onError(error.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }else{
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener== null ：" +error.getMessage() );
                        onError(error.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // With an empty url no request is built and neither listener is ever called.
        if(!TextUtils.isEmpty(url)){
            MultipartRequest nRequest = new MultipartRequest(Request.Method.POST,nParams, url,
                    responseListener, errorResponseListener);
            nRequest.setRetryPolicy(mRetryPolicy);
            // Post requests always use the shared mRetryPolicy and have no cache mode.
            nRequest.setBuildCompleteListener(requestBuildCompleteListener);
        }
    }

    /**
     使用GSON解析
     */
    public static <T> void gsonR(int cacheType, String url, Class<T> tClass, final SuccessListener<T> successListener) {
        gsonR(cacheType, url, tClass, successListener, null);
    }
    public static <T> void gsonR(int cacheType, String url, Class<T> tClass, final SuccessListener<T> successListener, final ErrorListener errorListener) {
        // The listener receives a T produced by GsonWithCacheRequest for tClass; no WelfareManager
        // step runs here.
        Response.Listener<T> responseListener = new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                successListener.onSuccess(response);
            }
        };
        Response.ErrorListener errorResponseListener;
        // 如果用户传入了错误监听器
        if(null != errorListener){
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener!= null ：" +error.getMessage() );
                        onError(error.getCause());
                        errorListener.onError(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }else{
            // 没有传入错误监听器，既然出现网络错误，那意味着总是要进行提示的吧！所以我们需要进行默认实现
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener== null ：" +error.getMessage() );
                        onError(error.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // tClass goes to the request, so the request decides how the body becomes a T.
        GsonWithCacheRequest<T> nRequest = new GsonWithCacheRequest<T>(url,tClass, responseListener,
                errorResponseListener);
        if (cacheType == CACHE_UPDATE) {
            nRequest.setWillDeliveryFromCached(true);
        } else if (cacheType == CACHE_FRESH) {
            nRequest.setWillDeliveryFromCached(false);
        }
        // This builder has no retryPolicy parameter, so every gsonR request uses mRetryPolicy.
        nRequest.setRetryPolicy(mRetryPolicy);
        nRequest.setBuildCompleteListener(requestBuildCompleteListener);
    }

    /**
     使用GSON解析,包括Post方法
     */
    public static <T> void gsonRPost(int cacheType, String url, Class<T> tClass, Map<String, String> params, SuccessListener<T> successListener) {
        gsonRPost(cacheType, url, tClass, params, successListener, null);
    }
    public static <T> void gsonRPost(int cacheType, String url, Class<T> tClass, Map<String, String> params, final SuccessListener<T> successListener, final ErrorListener errorListener) {
        Response.Listener<T> responseListener = new Response.Listener<T>() {

            @Override
            public void onResponse(T response) {
                successListener.onSuccess(response);
            }
        };
        Response.ErrorListener errorResponseListener;
        // 如果用户传入了错误监听器
        if(null != errorListener){
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener!= null ：" +error.getMessage() );
                        onError(error.getCause());
                        errorListener.onError(error);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }else{
            // 没有传入错误监听器，既然出现网络错误，那意味着总是要进行提示的吧！所以我们需要进行默认实现
            errorResponseListener = new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        KLog.e("errorListener== null ：" +error.getMessage() );
                        onError(error.getCause());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        // Same flow as gsonR, except that the params map goes to the request's other constructor.
        GsonWithCacheRequest<T> nRequest = new GsonWithCacheRequest<T>(url,tClass,params, responseListener,
                errorResponseListener);
        if (cacheType == CACHE_UPDATE) {
            nRequest.setWillDeliveryFromCached(true);
        } else if (cacheType == CACHE_FRESH) {
            nRequest.setWillDeliveryFromCached(false);
        }
        nRequest.setRetryPolicy(mRetryPolicy);
        nRequest.setBuildCompleteListener(requestBuildCompleteListener);
    }

    public static void onError(Throwable e) {
        // The first matching test wins. java.net.SocketTimeoutException extends
        // InterruptedIOException, so a socket timeout shows the timeout toast. HttpException here
        // is the Apache class.
        if (e instanceof HttpException) { //HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) { //连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {  //连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {   //解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else {
            // A null cause, or any type not listed above, lands here.
            onException(ExceptionReason.UNKNOWN_ERROR);
        }
    }

    public static void onException(ExceptionReason reason) {
        // Each reason maps to one string-resource toast; UNKNOWN_ERROR shares the default branch,
        // so any unlisted reason also shows the unknown-error message.
        switch (reason) {
            case CONNECT_ERROR:
                ToastUtils.show(R.string.connect_error);
                break;

            case CONNECT_TIMEOUT:
                ToastUtils.show(R.string.connect_timeout);
                break;

            case BAD_NETWORK:
                ToastUtils.show(R.string.bad_network);
                break;

            case PARSE_ERROR:
                ToastUtils.show(R.string.parse_error);
                break;

            case UNKNOWN_ERROR:
            default:
                ToastUtils.show(R.string.unknown_error);
                break;
        }
    }

    /**
     * 请求成功的回调接口，泛型
     */
    public interface SuccessListener<T> {
        /**
         * Receives the response body for stringR and post, and a T for gsonR and gsonRPost.
         */
        void onSuccess(T o);
    }

    /**
     * 请求失败回调的接口
     */
    public interface ErrorListener {
        /**
         * Receives the VolleyError after the default toast in stringR, gsonR and gsonRPost, and
         * before it in post.
         */
        void onError(VolleyError error);
    }

    /**
     * onError derives these reasons from an exception's cause, and onException turns each one into
     * a toast.
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
    }


    public interface RequestBuildComplete {
        /**
         * Implementations get the fully prepared request. QDNSBaseRequest calls this from
         * onIPQueryCompleted, and requestBuildCompleteListener queues the request.
         */
        void onBuildCompleted(Request nRequest);
    }
}
