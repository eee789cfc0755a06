/*
 * Holds the fields of one custom push message. Each getter returns an empty string in place of
 * null, so callers can switch on or pass the values without null checks.
 */
package com.branovia.m.cet.di.push;

public class MessagePushBean {
    /**
     * Gson fills these by matching field names to JSON keys, so renaming a field stops that key
     * being read.
     */
    private String type,title,content,version,product_type,url;

    public String getType() {
        if(type==null)return "";
        return type;
    }

    public String getTitle() {
        if(title==null)return "";
        return title;
    }

    public String getContent() {
        if(content==null)return "";
        return content;
    }

    public String getVersion() {
        if(version==null)return "";
        return version;
    }

    public String getProduct_type() {
        if(product_type==null)return "";
        return product_type;
    }

    public String getUrl() {
        if(url==null)return "";
        return url;
    }

}
