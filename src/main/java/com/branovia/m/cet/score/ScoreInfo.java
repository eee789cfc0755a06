/*
 * Holds the list of high scorers' articles, one DataEntity per article with its title, avatar,
 * score, gain, introduction and link.
 */
package com.branovia.m.cet.score;

import java.util.List;

/**
 * 高分心得 list: one entry per high scorer's article.
 */
public class ScoreInfo {
    /**
     * Returned unchanged, so it is null when the response has no list.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String title;
        private String avatar;
        /**
         * Kept as a string, like the gain, so no arithmetic is done on scores here.
         */
        private String score;
        /** Score gain, e.g. "+120". */
        private String rise;
        private String intro;
        /** The article page. */
        private String url;

        public String getTitle() {
            return title;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getScore() {
            return score;
        }

        public String getRise() {
            return rise;
        }

        public String getIntro() {
            return intro;
        }

        public String getUrl() {
            return url;
        }
    }
}
