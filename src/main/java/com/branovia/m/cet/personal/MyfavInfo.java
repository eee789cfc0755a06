/*
 * Holds one favourite course as strings set one field at a time, with getters for what a list row
 * shows and the urls it follows. Counts and progress stay as received text, and nothing here
 * parses or checks them.
 */
package com.branovia.m.cet.personal;

/**
 * One favourite (MyfavInfoAnalysis): the course with its icon and the url that removes it (cancel).
 */
public class MyfavInfo {
    /**
     * Stored as text only; this class sends nothing, so the caller makes the request and refreshes
     * the list afterwards.
     */
    private String cancel;
    private String detailurl;
    private String skillicon;
    private String title;
    private String type;
    private String id;
    private String limage;
    /**
     * Progress stays text, so a progress bar must parse it and handle null or bad input.
     */
    private String percent;
    private String tutor;
    /**
     * The view count is text, shown as given; comparing counts needs parsing first.
     */
    private String watchnum;

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getSkillicon() {
        return skillicon;
    }

    public void setSkillicon(String skillicon) {
        this.skillicon = skillicon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLimage() {
        return limage;
    }

    public void setLimage(String limage) {
        this.limage = limage;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public String getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(String watchnum) {
        this.watchnum = watchnum;
    }
}
