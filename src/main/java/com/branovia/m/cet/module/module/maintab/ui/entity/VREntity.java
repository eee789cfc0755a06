/*
 * Holds the VR classroom reply for Gson to fill: tab bar entries, video rows, a scan entry and the
 * user's coin balance as text. Most values are read-only. NavEntity.active and the praise fields
 * of ListEntity have setters, so tab choice and like state can change on the parsed objects
 * without a new request.
 */
package com.branovia.m.cet.module.module.maintab.ui.entity;

import java.util.List;

/**
 * The VR classroom reply (Gson): tabs (nav), video rows (list), the scan entry and the user's coins.
 */
public class VREntity {
    private String e;
    private String title;
    /**
     * The balance comes as text, so it must be parsed before it can be compared with a row's
     * price.
     */
    private String my_coin;
    private String product_type;
    private String url;
    private ScanEntity scan;
    private List<NavEntity> nav;
    private List<ListEntity> list;

    public String getE() {
        return e;
    }

    public String getTitle() {
        return title;
    }

    public String getMy_coin() {
        return my_coin;
    }

    /** Where to get more coins when a row costs more than my_coin. */
    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public ScanEntity getScan() {
        return scan;
    }

    public List<NavEntity> getNav() {
        return nav;
    }

    public List<ListEntity> getList() {
        return list;
    }

    public static class ScanEntity {
        private String product_type;
        private String url;

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }

    /** A tab; active "on" marks the current one. */
    public static class NavEntity {
        private String title;
        private String url;
        /**
         * Changing it lets the page move the current tab on the parsed list itself.
         */
        private String active;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }
    }

    /** A video row; status coin/buy/money says how it is paid, praise "1" can still be liked. */
    public static class ListEntity {
        private String title;
        private String intro;
        private String image;
        private String video;
        private String video_time;
        /**
         * The count and price come as strings, like every field here.
         */
        private String num;
        private String price;
        private String status;
        private String url;
        private String play;
        /**
         * praise and praise_num can be set, so a like can update the row locally; praise_url is
         * the request to send it.
         */
        private String praise;
        private String praise_num;
        private String praise_url;

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getImage() {
            return image;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_time() {
            return video_time;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getUrl() {
            return url;
        }

        public String getPlay() {
            return play;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }

        public String getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(String praise_num) {
            this.praise_num = praise_num;
        }

        public String getPraise_url() {
            return praise_url;
        }
    }
}
