/*
 * Wraps a list response of newcomer items together with the e and m fields, both read as strings.
 * Items are plain holders, and two derived flags turn the style and status fields into display
 * choices.
 */
package com.branovia.m.cet.module.module.newcomer.domain;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewcomerMine {
    private String e;
    private String m;
    private List<NewcomerMineItem> data;

    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    /**
     * Creates and stores an empty list when none was set, so callers never get null and items
     * added to the returned list stay in this object.
     */
    public List<NewcomerMineItem> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class NewcomerMineItem {
        private String style;
        private String image;
        private String title;
        private String intro;
        private String explain;
        private String status;
        private String product_type;
        private String url;
        private String genre;
        private String genre_text;

        public String getStyle() {
            return style;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getExplain() {
            return explain;
        }

        public String getStatus() {
            return status;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }

        public String getGenre() {
            return genre;
        }

        public String getGenre_text() {
            return genre_text;
        }

        /**
         * True only for the exact string 2; a null or any other style gives false.
         */
        public boolean isShowAvatar() {
            return "2".equals(style);
        }

        /**
         * True when status is neither null nor empty.
         */
        public boolean isShowStatus() {
            return !TextUtils.isEmpty(status);
        }

    }
}
