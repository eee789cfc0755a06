/*
 * Plain holder for a feedback dialog's title, content, tag list and the URL its form is submitted
 * to, plus the e and m values. Every field has a setter and a getter with no defaults, so unset
 * fields read as null.
 */
package com.branovia.m.cet.broadcast.entity;

import java.util.List;

public class FeedbackDialogBean {
    private String e;
    private String m;
    private String title;

    public void setE(String e) {
        this.e = e;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSubmit_url(String submit_url) {
        this.submit_url = submit_url;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    private String content;

    private String submit_url;
    /**
     * Stored and returned as the same list reference, not a copy.
     */
    private List<String>tag;

    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getSubmit_url() {
        return submit_url;
    }

    public List<String> getTag() {
        return tag;
    }
}
