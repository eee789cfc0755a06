/*
 * Holds a server message as three strings, e, call and params, with getters and setters. toString
 * builds a debug text from the non-empty fields.
 */
package com.branovia.im.model;

import android.text.TextUtils;

public class GXIMServerMsg {

    private String e;
    private String call;
    private String params;

    public String getE() {
        return e;
    }

    public String getCall() {
        return call;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    /**
     * Each non-empty field adds " name=value;". A message with only call set to "ping" prints "
     * call=ping;", and one with every field empty prints an empty string.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if (!TextUtils.isEmpty(e)) {
            result.append(" e=").append(e).append(";");
        }
        if (!TextUtils.isEmpty(call)) {
            result.append(" call=").append(call).append(";");
        }
        if (!TextUtils.isEmpty(params)) {
            result.append(" params=").append(params).append(";");
        }
        return result.toString();
    }
}
