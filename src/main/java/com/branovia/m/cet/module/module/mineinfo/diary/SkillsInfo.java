/*
 * Public-field data holder for the skills page. SkillsAty reads its title, intro and bg, the
 * optional audio block, and the two-level data list. Each group in data holds a title and entries,
 * and each entry has a title, intro, product type and url used to open its page.
 */
package com.branovia.m.cet.module.module.mineinfo.diary;

import java.util.List;

public class SkillsInfo {
    public String e;
    public String m;
    public int uid;
    public String title;
    public String intro;
    public String bg;
    public String score;
    public AudioEntity audio;
    public List<DataEntity> data;
    public static class AudioEntity {
        public String avatar;
        public String name;
        public String duration;
        public String url;
    }
    public static class DataEntity {
        public String title;
        public List<DataEntityEntity> data;
        /**
         * One entry inside a group. SkillsAty reads its title and intro for display, and its
         * product_type, title and url to open the page.
         */
        public static class DataEntityEntity {
            public String product_type;
            public String title;
            public String id;
            public String intro;
            public String url;
        }
    }
}
