/*
 * Holds a title string and one WordInfo object for BroadcastdetailInfo's buffermsgInfo field, both
 * null until their setters run.
 */
package com.branovia.m.cet.broadcast;

public class BuffermsgInfo {

    private String title;
    private WordInfo wordInfo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WordInfo getWordInfo() {
        return wordInfo;
    }

    public void setWordInfo(WordInfo wordInfo) {
        this.wordInfo = wordInfo;
    }
}
