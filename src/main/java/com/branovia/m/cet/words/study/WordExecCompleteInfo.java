package com.branovia.m.cet.words.study;

import java.util.List;

/**
 * The study/test log sent to the server as JSON (Gson, under "log"): start and end in epoch ms and
 * each word's id, category and mistake count.
 */
public class WordExecCompleteInfo {
    private String timestamp;
    private String timestampEnd;
    private List<DataEntity> data;

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestampEnd(String timestampEnd) {
        this.timestampEnd = timestampEnd;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity {
        private String id;
        private String cateid;
        private String mistakes;

        public void setId(String id) {
            this.id = id;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public void setMistakes(String mistakes) {
            this.mistakes = mistakes;
        }
    }
}
