/*
 * Holds one order as plain strings set one field at a time, with getters for the values that a
 * list row and its actions read. Price, time and status are kept as received text, and nothing
 * here parses, checks or derives them.
 */
package com.branovia.m.cet.personal;

/**
 * One order of My orders (MyorderAnalysis): product, price, status and the pay/close/detail urls.
 */
public class MyOrderInfo {
    /**
     * closeorder, detailurl and payurl are kept as text only; this class makes no request, so
     * following them is up to the caller.
     */
    private String closeorder;
    private String detailurl;
    private String id;
    private String payurl;
    /**
     * Text, not a number, so a caller that sorts or totals prices must parse them first.
     */
    private String price;
    private String product_name;
    private String product_type;
    /**
     * status is the raw value and status_text is the text to show. They are set separately and
     * nothing here keeps them in step, so a caller that branches should read status.
     */
    private String status;
    /**
     * time is stored as received; no format is enforced or converted here.
     */
    private String time;
    private String status_text;
    private String timename;

    public String getCloseorder() {
        return closeorder;
    }

    public void setCloseorder(String closeorder) {
        this.closeorder = closeorder;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayurl() {
        return payurl;
    }

    public void setPayurl(String payurl) {
        this.payurl = payurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTimename(String timename) {
        this.timename = timename;
    }
}
