package com.branovia.m.cet.module.web.domain;

import com.google.gson.JsonObject;

/**
 * What a page's JavaScript answers to the app: type "load" (open url here), "reload", or "jump"
 * (route product_type/url, then call back the page with callback).
 */
public class WebResult {
    private String type;
    private String url;
    private String product_type;
    private JsonObject callback;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getProduct_type() {
        return product_type;
    }

    public JsonObject getCallback() {
        return callback;
    }
}
