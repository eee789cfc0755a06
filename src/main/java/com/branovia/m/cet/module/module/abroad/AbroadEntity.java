/*
 * Holds the study-abroad page reply for Gson to fill through its private fields. There are no
 * setters. Each section holds a picture list and a single download entry of the same ListEntity
 * type. Any field missing from the JSON stays null, so callers must check data, list and download
 * before use.
 */
package com.branovia.m.cet.module.module.abroad;

import java.util.List;

/**
 * The study-abroad page (Gson): sections with a title, picture links (list) and an optional
 * download banner; e "9999" is success.
 */
public class AbroadEntity {
    private String e;
    private List<DataEntity> data;

    public String getE() {
        return e;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private List<ListEntity> list;
        /**
         * Reuses ListEntity, so the banner carries the same title, image and link fields as a
         * picture.
         */
        private ListEntity download;

        public String getTitle() {
            return title;
        }

        public List<ListEntity> getList() {
            return list;
        }

        public ListEntity getDownload() {
            return download;
        }

        /** A picture that opens its product_type/url. */
        public static class ListEntity {
            private String title;
            private String image;
            private String product_type;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getProduct_type() {
                return product_type;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
