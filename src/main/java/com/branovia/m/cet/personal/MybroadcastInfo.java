/*
 * Holds one booked live class as strings filled by setters. Getters expose what a row shows: the
 * title, the begin-end text, the status value and its text, the button text, the skill icon and
 * the detail url. Nothing here computes or checks a value.
 */
package com.branovia.m.cet.personal;

/**
 * One booked live class (MybroadcaseAnalysis): title, times, status and its detail url.
 */
public class MybroadcastInfo {
    /**
     * beginend is a ready-made range text, while begintime and endtime are set on their own.
     * Nothing here derives one from the others, so they can disagree if the reply does.
     */
    private String beginend;
    private String detailurl;
    /**
     * status is the raw value and status_text is its display text. They are independent fields, so
     * a caller should branch on status rather than on the text.
     */
    private String status;
    private String status_text;
    private String title;
    private String begintime;
    /**
     * btn and btn_text are set separately; only btn_text can be read back.
     */
    private String btn;
    private String btn_text;
    /**
     * Kept as text, so any timer built from it must parse it and handle a missing value.
     */
    private String countdown;
    private String endtime;
    private String id;
    private String problem;
    private String skillicon;
    private String tutoravatar;
    private String tutorurl;

    public String getBeginend() {
        return beginend;
    }

    public void setBeginend(String beginend) {
        this.beginend = beginend;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBegintime(String begintime) {
        this.begintime = begintime;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setCountdown(String countdown) {
        this.countdown = countdown;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getSkillicon() {
        return skillicon;
    }

    public void setSkillicon(String skillicon) {
        this.skillicon = skillicon;
    }

    public void setTutoravatar(String tutoravatar) {
        this.tutoravatar = tutoravatar;
    }

    public void setTutorurl(String tutorurl) {
        this.tutorurl = tutorurl;
    }
}
