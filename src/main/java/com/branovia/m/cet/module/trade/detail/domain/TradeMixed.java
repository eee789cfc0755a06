/*
 * Holds one selectable option, either a coupon or a payment method, with string fields whose
 * getters map null or empty to "". It also keeps a local checked flag that the method adapter
 * toggles to mark the chosen row.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.text.TextUtils;

public class TradeMixed{
    private String id;
    private String type;
    private String name;
    private String enname;
    private String price;
    private String rebate;
    private String expire;
    private String product;
    private String discount;
    private String unit;
    private String condition;
    private String error;
    private String checkapi;
    private String channel;
    private String method;
    private String icon;
    private String desc;
    /**
     * Starts false and changes only through changeChecked.
     */
    private boolean isChecked;


    public String getId() {
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getName() {
        return TextUtils.isEmpty(name) ? "" : name;
    }

    public String getEnname() {
        return TextUtils.isEmpty(enname) ? "" : enname;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public String getRebate() {
        return TextUtils.isEmpty(rebate) ? "" : rebate;
    }

    public String getExpire() {
        return TextUtils.isEmpty(expire) ? "" : expire;
    }

    public String getProduct() {
        return TextUtils.isEmpty(product) ? "" : product;
    }

    public String getDiscount() {
        return TextUtils.isEmpty(discount) ? "" : discount;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    public String getCondition() {
        return TextUtils.isEmpty(condition) ? "" : condition;
    }

    public String getError() {
        return TextUtils.isEmpty(error) ? "" : error;
    }

    public String getCheckapi() {
        return TextUtils.isEmpty(checkapi) ? "" : checkapi;
    }

    public String getChannel() {
        return TextUtils.isEmpty(channel) ? "" : channel;
    }

    public String getMethod() {
        return TextUtils.isEmpty(method) ? "" : method;
    }

    public String getIcon() {
        return TextUtils.isEmpty(icon) ? "" : icon;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public boolean isChecked(){
       return isChecked;
    }

    /**
     * Flips the flag rather than setting it. TradeMethodAdapter therefore clears every checked
     * item first and then calls this once on the tapped item so it ends up checked.
     */
    public void changeChecked(){
        isChecked = !isChecked;
    }

    public String getType() {
        // Derived from enname, not from the type field: "couponcode" gives "input", and any other
        // value, including "", gives "coupon".
        return "couponcode".equals(getEnname()) ? "input" : "coupon";
    }
}
