/*
 * Describes one content entry whose type decides which of its many optional fields apply, among
 * them texts, prices, three ext slots, a nested TradeMixed list, a button and address details.
 * Every string getter maps null or empty to "". The getShow methods split a value at the "<cut>"
 * marker, keeping the part before it as display text and, in getShowTextColor, reading the part
 * after it as a color. The address, real name and mobile fields are the only fields with setters.
 */
package com.branovia.m.cet.module.trade.detail.domain;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TradeContent {
    private String type;
    //text 中 <cut> 之后为后台下发的文字颜色
    private String text;
    private String title;
    private String desc;
    private String price;

    private String ext1;
    private String ext1_more;
    private String ext1_info;
    private String promotion_enname;
    private String promotion_id;
    private String ext2;
    private String ext2_more;
    private String ext2_info;
    private String ext3;
    private String ext3_more;
    private String ext3_info;

    private List<TradeMixed> list;
    private TradeButton button;

    private String icon;
    private String url;
    private String image;
    private String product_type;
    /**
     * Read only by isNeedAddress below.
     */
    private String must;
    private String address;
    private String realname;
    private String mobile;
    private String save_url;

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getText() {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public String getAddress() {
        return TextUtils.isEmpty(address) ? "" : address;
    }

    public String getRealName() {
        return TextUtils.isEmpty(realname) ? "" : realname;
    }

    public String getMobile() {
        return TextUtils.isEmpty(mobile) ? "" : mobile;
    }

    public String getSaveUrl(){
        return TextUtils.isEmpty(save_url) ? "" : save_url;
    }
    public String getIcon() {
        return TextUtils.isEmpty(icon) ? "" : icon;
    }

    public String getProduct_type() {
        return TextUtils.isEmpty(product_type) ? "" : product_type;
    }

    public String getUrl() {
        return TextUtils.isEmpty(url) ? "" : url;
    }

    public String getImage() {
        return TextUtils.isEmpty(image) ? "" : image;
    }

    public String getTitle() {
        return TextUtils.isEmpty(title) ? "" : title;
    }

    public String getDesc() {
        return TextUtils.isEmpty(desc) ? "" : desc;
    }

    public String getPrice() {
        return TextUtils.isEmpty(price) ? "" : price;
    }

    public String getExt1() {
        return TextUtils.isEmpty(ext1) ? "" : ext1;
    }

    public String getExt1_more() {
        return TextUtils.isEmpty(ext1_more) ? "" : ext1_more;
    }

    public String getExt1_info() {
        return TextUtils.isEmpty(ext1_info) ? "" : ext1_info;
    }

    public String getPromotion_enname() {
        return TextUtils.isEmpty(promotion_enname) ? "" : promotion_enname;
    }

    public String getPromotion_id() {
        return TextUtils.isEmpty(promotion_id) ? "" : promotion_id;
    }

    public String getExt2() {
        return TextUtils.isEmpty(ext2) ? "" : ext2;
    }

    public String getExt2_more() {
        return TextUtils.isEmpty(ext2_more) ? "" : ext2_more;
    }

    public String getExt2_info() {
        return TextUtils.isEmpty(ext2_info) ? "" : ext2_info;
    }

    public String getExt3() {
        return TextUtils.isEmpty(ext3) ? "" : ext3;
    }

    public String getExt3_more() {
        return TextUtils.isEmpty(ext3_more) ? "" : ext3_more;
    }

    public String getExt3_info() {
        return TextUtils.isEmpty(ext3_info) ? "" : ext3_info;
    }

    /**
     * When the list is absent, each call returns a fresh empty list, so items added to that result
     * are not kept.
     */
    public List<TradeMixed> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    public TradeButton getButton() {
        return button;
    }

    /**
     * These setters store the value as given, and the getters still report null or empty as "".
     */
    public void setAddress(String address){
       this.address = address;
    }

    public void setRealName(String realName){
        realname = realName;
    }

    public void setMobile(String mobile){
        this.mobile = mobile;
    }
    /**
     * Works on the argument rather than on a field, and the argument must not be null. For
     * "Paid<cut>#FF0000" it returns "Paid", and a string without the marker comes back unchanged.
     */
    public String getSplitText(String text){
         return text.contains("<cut>") ? text.substring(0,text.indexOf("<cut>")) : text;
    }

    public String getShowText(){
        // Uses the null-safe getText, so a missing text gives "". For "Paid<cut>#FF0000" the
        // result is "Paid".
        return getText().contains("<cut>") ? getText().substring(0,getText().indexOf("<cut>")) : getText();
    }

    public int getShowTextColor(){
        // The offset 5 is the length of "<cut>", so for "Paid<cut>#FF0000" the part parsed is
        // "#FF0000". That part must be a color string that Color.parseColor accepts. Without the
        // marker, the result falls back to the color #222222.
        return getText().contains("<cut>") ? Color.parseColor(getText().substring(getText().indexOf("<cut>") + 5)) : Color.parseColor("#222222");
    }

    public String getShowPrice(){
        // Applies the same split to ext3_info, so "99<cut>x" gives "99".
        return getExt3_info().contains("<cut>") ? getExt3_info().substring(0,getExt3_info().indexOf("<cut>")) : getExt3_info();
    }
    public boolean isNeedAddress(){
        // Only the exact string "1" gives true; null, empty or any other value gives false.
        return "1".equals(must);
    }
}
