package com.branovia.m.cet.article;

import java.util.List;

/**
 * The article list (Gson): one row per article, opened in the web view by its url.
 */
public class ArticleInfo {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String tips;
        private String image;
        private String desc;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getTips() {
            return tips;
        }

        public String getImage() {
            return image;
        }

        public String getDesc() {
            return desc;
        }

        public String getUrl() {
            return url;
        }
    }
}
