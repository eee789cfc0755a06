package com.branovia.m.cet.reading;

import java.util.List;

/**
 * A paper's parts (or a topic's papers) as listed by ReadingListAty; type says which exercise
 * screen a part opens (see ControlInfo).
 */
public class ReadingListInfo {
    private String title;
    private List<DataEntity> data;

    public String getTitle() {
        return title;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String content;
        /** The user's record on this part, e.g. "已练习 2 次". */
        private String info;
        private String type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getInfo() {
            return info;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
