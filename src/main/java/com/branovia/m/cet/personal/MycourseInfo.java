/*
 * Holds one course record as plain strings, with one getter and one setter per field and no logic
 * or validation. Mycourseaty_adapter reads title, expiretime, percent and skillicon from it to
 * fill each row; the adapter reads none of the other fields.
 */
package com.branovia.m.cet.personal;

public class MycourseInfo {
    private String id;
    private String title;
    private String skillicon;
    /**
     * The field name is capitalized, so its accessors are getShort and setShort; the setter's
     * parameter is named aShort, which is why it assigns without this.
     */
    private String Short;
    private String problem;
    private String limage;
    private String detailurl;
    private String tutorurl;
    /**
     * Times and percent are kept as the text received, so any sorting or arithmetic on them needs
     * parsing first.
     */
    private String addtime;
    private String expiretime;
    private String percent;
    private String product_type;
    /**
     * product_type and url are plain strings with no check that they are present or valid.
     */
    private String url;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSkillicon() {
        return skillicon;
    }

    public void setSkillicon(String skillicon) {
        this.skillicon = skillicon;
    }

    public String getShort() {
        return Short;
    }

    public void setShort(String aShort) {
        Short = aShort;
    }

    public String getProblem() {
        return problem;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public String getLimage() {
        return limage;
    }

    public void setLimage(String limage) {
        this.limage = limage;
    }

    public String getDetailurl() {
        return detailurl;
    }

    public void setDetailurl(String detailurl) {
        this.detailurl = detailurl;
    }

    public String getTutorurl() {
        return tutorurl;
    }

    public void setTutorurl(String tutorurl) {
        this.tutorurl = tutorurl;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getExpiretime() {
        return expiretime;
    }

    public void setExpiretime(String expiretime) {
        this.expiretime = expiretime;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
