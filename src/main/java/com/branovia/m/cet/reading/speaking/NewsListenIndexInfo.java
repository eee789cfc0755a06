/*
 * Data for the news-listening index screen: a page title, one recommended item and a list of
 * records. NewsListenIndexAty reads these public fields directly.
 */
package com.branovia.m.cet.reading.speaking;

import java.util.List;

public class NewsListenIndexInfo {

    public RecommendEntity recommend;
    public String e;
    public String m;
    public String title;
    public List<RecordsEntity> records;

    public static class RecommendEntity {

        public String tip;
        public String cover;
        public String title;
        public String url;
    }

    public static class RecordsEntity {

        public String name;
        public String auth_text;
        public String intro;
        public String url;
        public String icon;
        /**
         * NewsListenIndexAty compares this to "1": "1" opens the record's url, and any other value
         * shows a lock and passes auth_text on.
         */
        public String auth;
    }
}
