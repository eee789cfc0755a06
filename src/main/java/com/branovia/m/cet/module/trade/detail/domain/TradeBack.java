/*
 * Holds the title and info text plus two optional TradeButton objects, read through getters that
 * turn a null or empty string into "".
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.text.TextUtils;

public class TradeBack {
    private String title;
    private String info;
    private TradeButton button;
    private TradeButton more;

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getInfo() {
        return TextUtils.isEmpty(info) ? "" : info;
    }

    /**
     * Unlike the string getters, this may return null, so callers must check before use.
     */
    public TradeButton getButton() {
        return button;
    }

    public TradeButton getMore() {
        return more;
    }
}
