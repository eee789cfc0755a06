/*
 * Fetches the study-abroad AbroadInfo with a POST as soon as a presenter is constructed and hands
 * the parsed result to the registered AbroadCallBack.
 */
package com.branovia.m.cet.abroad;

import com.android.volley.Request;
import com.branovia.m.cet.global.utils.QNet;

public class AbroadPresenter {
    AbroadCallBack abroadCallBack;
    private static AbroadPresenter mInstance;
    /**
     * Returns mInstance when it is set, otherwise a new presenter, which sends the request
     * immediately.
     */
    public static AbroadPresenter create(){
        if (mInstance==null)
            return new AbroadPresenter();
        return mInstance;
    }
    private AbroadPresenter(){
        getData();
    }
    public void getData(){
        QNet.gsonR(Request.Method.POST, "https://v.studysite.example/apiabroad", AbroadInfo.class, new QNet.SuccessListener<AbroadInfo>() {
            @Override
            public void onSuccess(AbroadInfo result) {
                // Runs when the response arrives, so abroadCallBack must have been set by then.
                abroadCallBack.getDataOnSuccess(result);
            }
        });
    }
    public void setAbroadCallBack(AbroadCallBack abroadCallBack) {
        this.abroadCallBack = abroadCallBack;
    }
    public interface AbroadCallBack{
        void getDataOnSuccess(AbroadInfo info);
    }
}
