/*
 * Fetches the user's profile data over HTTP and hands the parsed result to a listener.
 * Construction starts the request at once. A reply is parsed into a new MyInfo by MyInfoAnalysis
 * and passed to the HttpCallBack's getMyInfo, while a network error calls noCacheAndRequestFailed.
 */
package com.branovia.m.cet.personal;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.branovia.m.cet.global.utils.QNet;

public class MyInfoPresenter {

    private HttpCallBack httpCallBack;
    private static MyInfoPresenter mInstance;

    /**
     * Returns mInstance when it is set; otherwise it builds a new presenter, which starts a
     * request immediately.
     */
    public static MyInfoPresenter create(Activity activity){
        if(mInstance==null){
            return new MyInfoPresenter(activity);
        }
        return mInstance;
    }

    private MyInfoPresenter(Activity activity) {
        getHttp(activity);

    }



    public void getHttp(Activity activity) {
        QNet.stringR(1, "http://v.app.example/apihome/index", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String response) {
                MyInfo info = new MyInfo();
                MyInfoAnalysis.getMyInfo(response,info);
                httpCallBack.getMyInfo(info);
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError t) {
                httpCallBack.noCacheAndRequestFailed();
            }
        });
    }

    public  interface HttpCallBack{

        //回调info
        void getMyInfo(MyInfo info);

        //无缓存并且请求失败
        void noCacheAndRequestFailed();

    }

    /**
     * Call this before the request started in the constructor completes, because both listeners
     * call httpCallBack directly.
     */
    public void setHttpCallBack(HttpCallBack http){
        this.httpCallBack = http;
    }
}
