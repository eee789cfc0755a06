/*
 * Holds a button's text, product type, url and copy value, each read through a getter that returns
 * "" in place of null or empty, so callers never get null strings.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.text.TextUtils;

public class TradeButton {
    private String text;
    private String product_type;
    private String url;
    private String copy;

    public String getText() {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public String getProduct_type() {
        return TextUtils.isEmpty(product_type) ? "" : product_type;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getCopy() {
        return TextUtils.isEmpty(copy) ? "" : copy;
    }
}
