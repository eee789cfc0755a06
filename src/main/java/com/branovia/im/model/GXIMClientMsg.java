package com.branovia.im.model;

import java.util.Map;

/**
 * One message the client sends: a call name and its params, written out as JSON by Gson.
 */
public class GXIMClientMsg {

    private String call;
    private Map<String, String> params;

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
