/*
 * Plain Gson model of the home reply, with each field filled from the JSON key of the same name,
 * so renaming a field breaks its mapping. The nested types hold the focus card, the banner and
 * each navigation row. Every value, numbers included, arrives as a string.
 */
package com.branovia.m.cet.index;

import java.util.List;

/**
 * The older home's reply (Gson): the focus card, the countdown banner (days to the exam) and the function rows (nav).
 */
public class IndexInfo {
    private String popupurl;
    private FocusEntity focus;
    private BannerEntity banner;
    private List<NavEntity> nav;

    public String getPopupurl() {
        return popupurl;
    }

    public FocusEntity getFocus() {
        return focus;
    }

    public BannerEntity getBanner() {
        return banner;
    }

    public List<NavEntity> getNav() {
        return nav;
    }

    public static class FocusEntity {
        private String title;
        private String desc;
        private String image;
        private String url;
        /**
         * Public and without a getter, unlike the other fields; Gson fills it all the same.
         */
        public String product_type;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    public static class BannerEntity {
        private String image;
        /**
         * Held as a string, not a number, so any arithmetic needs parsing first.
         */
        private String days;

        public String getImage() {
            return image;
        }

        public String getDays() {
            return days;
        }
    }

    public static class NavEntity {
        private String icon;
        private String title;
        private String intro;
        private String isnew;
        private String product_type;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getIsnew() {
            return isnew;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
