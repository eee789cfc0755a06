package com.branovia.m.cet.module.module.LiveDetailPage.ui.widget;

/**
 * A push message shown in the live room's notice banner; tapping it opens product_type/url.
 */
public class PushBean {

    private String title;
    private String content;
    private String product_type;
    private String url;
    private Ext ext;

    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getProduct_type() { return product_type; }
    public String getUrl() { return url; }
    public Ext getExt() { return ext; }

    public static class Ext {
        private String icon;
        /** How long the message stays on screen, in ms. */
        private long time = 3000;

        public String getIcon() { return icon; }
        public long getTime() { return time; }
    }
}
