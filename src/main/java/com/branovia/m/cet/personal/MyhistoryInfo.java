/*
 * Holds one watch-history row as strings filled by setters, with getters for the title, detail
 * url, progress, skill icon, state and leave time that a row reads. Times and progress stay as
 * received text, and nothing here computes a duration or checks a value.
 */
package com.branovia.m.cet.personal;

/**
 * One row of the watch history (MyhistoryAnalysis): the course, how far it was watched and when.
 */
public class MyhistoryInfo {
    private String detailurl;
    /**
     * leave_time and enter_time are separate text fields; no duration is derived from them, and
     * only leave_time can be read back.
     */
    private String leave_time;
    /**
     * Kept as text, so a caller showing a bar must parse it and guard against null or bad input.
     */
    private String percent;
    private String skillicon;
    /**
     * state is stored as received; this class does not interpret or check its values.
     */
    private String state;
    private String title;
    private String enter_time;
    private String id;
    private String limage;
    private String playnum;
    /**
     * Stored without parsing or range checks, and this class has no getter for it.
     */
    private String position;
    private String type;

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getLeave_time() {
        return leave_time;
    }

    public void setLeave_time(String leave_time) {
        this.leave_time = leave_time;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getSkillicon() {
        return skillicon;
    }

    public void setSkillicon(String skillicon) {
        this.skillicon = skillicon;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnter_time(String enter_time) {
        this.enter_time = enter_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimage(String limage) {
        this.limage = limage;
    }

    public void setPlaynum(String playnum) {
        this.playnum = playnum;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setType(String type) {
        this.type = type;
    }
}
