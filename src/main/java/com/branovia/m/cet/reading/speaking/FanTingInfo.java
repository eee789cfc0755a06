package com.branovia.m.cet.reading.speaking;

import java.util.List;

/**
 * 泛听 (extensive listening) list: articles with their audio and questions; index is the article
 * to open first.
 */
public class FanTingInfo {
    public String title;
    public String index;
    public List<RecordsEntity> records;

    public static class RecordsEntity {
        public String title;
        public String content;
        public String audio;
        public List<QuestionEntity> question;

        public static class QuestionEntity {
            public String question;
            public String answer;
        }
    }
}
