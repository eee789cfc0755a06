/*
 * Data model for one entry of a change-bind page: its title, info, button text, and a product_type
 * with a url for navigation.
 */
package com.branovia.m.cet.module.account.bind.domain;

public class ChangeBindItem {
    protected String title;//(String)Item标题
    protected String info;//(String)Item信息
    protected String text;//(String)按钮显示文案
    protected String product_type;//(String)跳转product_type
    protected String url;
    public String getTitle(){
        return title == null ? "" : title;
    }
    public String getInfo(){
        return info == null ? "" : info;
    }
    public String getProduct_type(){
        // Unlike the other getters, this one returns null when the field is absent.
        return product_type;
    }
    public String getText(){
        return text == null ? "" : text;
    }
    public String getUrl(){
        return url == null ? "" : url;
    }
}
