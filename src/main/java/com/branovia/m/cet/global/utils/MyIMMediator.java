/*
 * Implements Mediator by fetching a login token over QNet and reading the login state from
 * UserModle; every failure path reports false with an empty token.
 */
package com.branovia.m.cet.global.utils;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.branovia.im.entity.TokenCallback;
import com.branovia.im.mediator.Mediator;
import com.branovia.m.cet.global.CETApplication;

import org.json.JSONObject;

public class MyIMMediator implements Mediator {
    @Override
    public void getToken(final TokenCallback tokenCallback) {
        QNet.stringR(QNet.CACHE_FRESH, "https://v.app.example/ApiAuth/token/", new QNet.SuccessListener<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject resultJSONObject = new JSONObject(result);
                    // Success needs the field "e" to equal the string "9999". If "data" is
                    // missing, data is null, the next line throws, and the catch reports failure.
                    if ("9999".equals(resultJSONObject.optString("e"))) {
                        JSONObject data = resultJSONObject.optJSONObject("data");
                        String token = data.optString("token");
                        // The first argument is true only when the token is non-empty, and only
                        // this path passes the app version name.
                        tokenCallback.callback(!TextUtils.isEmpty(token), token, "3", CETApplication.versionName);
                    } else {
                        tokenCallback.callback(false, "", "3", "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    tokenCallback.callback(false, "", "3", "");
                }
            }
        }, new QNet.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                tokenCallback.callback(false, "", "3", "");
            }
        });
    }

    @Override
    public boolean isLogin() {
        return UserModle.getInstance().isLogin();
    }
}
