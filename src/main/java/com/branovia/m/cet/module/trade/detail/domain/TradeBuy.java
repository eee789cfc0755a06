/*
 * Holds a text, a price string and an optional TradeButton; the string getters return "" for null
 * or empty values, while getBtn may return null.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.text.TextUtils;

public class TradeBuy {
    private String text;
    private String price;
    private TradeButton btn;

    public String getText() {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public TradeButton getBtn() {
        return btn;
    }
}
