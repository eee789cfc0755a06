/*
 * Public-field data holder for a diary page: page text and the e and m strings, a list of items,
 * and a list of chart entries. Each item has a product type, image, time, tag and url. Each chart
 * entry has a title, value and url.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import java.util.List;

public class DiaryInfo {
    public String e;
    public String m;
    public int uid;
    public String prop;
    public String intro;
    public String title;
    public List<ListItemData> data;
    public List<ChartsEntity> charts;
    public static class ListItemData {
        public String product_type;
        public String title;
        public String intro;
        public String img;
        public String time;
        public String tag;
        public String url;
    }
    public static class ChartsEntity {
        public String title;
        public String value;
        public String url;
    }
}
