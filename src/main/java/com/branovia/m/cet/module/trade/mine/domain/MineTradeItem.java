/*
 * Holds one trade entry as plain string fields. Each getter maps a null field to an empty string,
 * so callers can test with TextUtils.isEmpty or equals and never see null.
 */
package com.branovia.m.cet.module.trade.mine.domain;

public class MineTradeItem {

    /**
     * The list adapter compares this with "succ", "wait" and "close"; any other value shows
     * neither the paid badge nor the status text.
     */
    private String status;
    private String title;
    private String keyword1;
    private String keyword2;
    private String status_text;
    private String id;
    private String product_type;
    private String url;
    /**
     * The adapter hides each price view whose value is empty and strikes through price2.
     */
    private String price1;
    private String price2;
    private String closeorder;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getKeyword1() {
        return keyword1 == null ? "" : keyword1;
    }

    public String getKeyword2() {
        return keyword2 == null ? "" : keyword2;
    }

    public String getStatus_text() {
        return status_text == null ? "" : status_text;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public String getProduct_type() {
        return product_type == null ? "" : product_type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public String getPrice1() {
        return price1 == null ? "" : price1;
    }

    public String getPrice2() {
        return price2 == null ? "" : price2;
    }

    public String getCloseOrder() {
        return closeorder == null ? "" : closeorder;
    }
}
