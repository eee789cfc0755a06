/*
 * Holds one report as delivered to ReportFormAty: summary values kept as strings; the title, text
 * and URL used for sharing; and three lists of label/number pairs for the charts. Every field has
 * a plain setter and getter with no checks, so any field may be null until set. ReportFormAty
 * reads the lists with size() and parses each num with Integer.parseInt.
 */
package com.branovia.m.cet.words.reportform;

import java.util.List;

public class ReportFormInfo {
    /**
     * share_url, share_title and share_content go to PunchPopWindow as the link, title and body
     * text of a share.
     */
    private String share_url;
    private String share_title;
    private String e;
    private String uid;
    /**
     * days, minutes, words and gamescore are set directly as view text, so they keep whatever text
     * they are given and are never parsed as numbers.
     */
    private String days;
    private String minutes;
    private String words;
    private String gamescore;
    private String share_content;
    /**
     * Shown by ReportFormAty in the score-history view.
     */
    private String gettime;

    /**
     * Points of the line chart, in order; each item's list position is its x index.
     */
    private List<MygrowEntity> mygrow;

    /**
     * welltags feed the first bar chart and badtags the second; each num is drawn as a percentage.
     */
    private List<WelltagsEntity> welltags;

    private List<BadtagsEntity> badtags;

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setE(String e) {
        this.e = e;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public void setGamescore(String gamescore) {
        this.gamescore = gamescore;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setMygrow(List<MygrowEntity> mygrow) {
        this.mygrow = mygrow;
    }

    public void setWelltags(List<WelltagsEntity> welltags) {
        this.welltags = welltags;
    }

    public void setBadtags(List<BadtagsEntity> badtags) {
        this.badtags = badtags;
    }

    public String getE() {
        return e;
    }

    public String getUid() {
        return uid;
    }

    public String getDays() {
        return days;
    }

    public String getMinutes() {
        return minutes;
    }

    public String getWords() {
        return words;
    }

    public String getGamescore() {
        return gamescore;
    }

    public String getShare_content() {
        return share_content;
    }

    public List<MygrowEntity> getMygrow() {
        return mygrow;
    }

    public List<WelltagsEntity> getWelltags() {
        return welltags;
    }

    public List<BadtagsEntity> getBadtags() {
        return badtags;
    }

    /**
     * day is the x label, and num is the y value, which must be an integer string for
     * Integer.parseInt.
     */
    public static class MygrowEntity {
        private String day;
        private String num;

        public void setDay(String day) {
            this.day = day;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getDay() {
            return day;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * tag labels the bar; num must be an integer string and is shown with a "%" suffix.
     */
    public static class WelltagsEntity {
        private String tag;
        private String num;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTag() {
            return tag;
        }

        public String getNum() {
            return num;
        }
    }

    /**
     * Same shape as WelltagsEntity; feeds the second bar chart.
     */
    public static class BadtagsEntity {
        private String tag;
        private String num;

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTag() {
            return tag;
        }

        public String getNum() {
            return num;
        }
    }
}
