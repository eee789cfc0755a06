package com.branovia.m.cet.module.account.war.model;

import org.json.JSONObject;

public interface OnAccountLoadListener {

    /**
     * 当请求动作成功时
     * @param originalJson 原始字符串
     * @param resultObject 请求结果
     */
    void onSuccess(String originalJson, JSONObject resultObject);

    /**
     * 当请求失败时
     * @param errorMsg 失败的缘由
     */
    void onError(String errorMsg);

}
