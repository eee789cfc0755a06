package com.branovia.m.cet.global.model;

/**
 * In-app banner sent through IM (call 1002): title and text, the route a tap opens, and an
 * optional header (icon, name, date, button).
 */
public class InnerNotification {
    private String title;
    private String content;
    private String product_type;
    private String url;
    private Ext ext;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public Ext getExt() {
        return ext;
    }

    public static class Ext {
        private String icon;
        private String name;
        private String date;
        private String button_name;
        /** How long the banner stays, in seconds. */
        private String time;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getButton_name() {
            return button_name;
        }

        public String getTime() {
            return time;
        }
    }
}
