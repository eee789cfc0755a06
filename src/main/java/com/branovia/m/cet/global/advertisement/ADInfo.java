package com.branovia.m.cet.global.advertisement;

import java.util.List;

/**
 * Ads of one slot: the items to show in turn.
 */
public class ADInfo {
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    /** One ad: its picture and the route a tap opens. */
    public static class Item {
        private String image;
        private String title;
        private String product_type;
        private String url;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
