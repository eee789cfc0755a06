/*
 * Holds one game result as plain strings, each null until its setter runs. Even the score is text,
 * so any comparison or arithmetic needs the caller to parse it first.
 */
package com.branovia.m.cet.words.wgame;

/**
 * The result of a falling-words game as ScoreAnalysis fills it: score, comparison text, the word list url and the share texts.
 */
public class ScoreInfo {
    private String avatar;
    private String compare;
    /**
     * Kept exactly as given, for example "120"; no number check happens here.
     */
    private String score;
    private String share_content;
    /**
     * uid has a setter but no getter, so it is stored but cannot be read back through this class.
     */
    private String uid;
    private String wordslist;
    private String share_url;
    private String share_title;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCompare() {
        return compare;
    }

    public void setCompare(String compare) {
        this.compare = compare;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getShare_content() {
        return share_content;
    }

    public void setShare_content(String share_content) {
        this.share_content = share_content;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getWordslist() {
        return wordslist;
    }

    public void setWordslist(String wordslist) {
        this.wordslist = wordslist;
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
}
