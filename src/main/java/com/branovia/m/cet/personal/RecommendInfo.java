package com.branovia.m.cet.personal;

import java.util.List;

/**
 * Recommended apps (Gson): a title and one row per app, whose url is opened on tap.
 */
public class RecommendInfo {
    private String title;
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String icon;
        private String name;
        private String intro;
        private String url;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getIntro() {
            return intro;
        }

        public String getUrl() {
            return url;
        }
    }
}
