/*
 * Holds a parsed course-list reply: a status code and message, paging details in GlobalEntity and
 * the course rows in DataEntity. The @SerializedName annotation shows Gson fills it by matching
 * JSON keys to field names, so renaming a field breaks its mapping unless an annotation is added.
 * Setters and getters only store and return values, with no checks.
 */
package com.branovia.m.cet.personal;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCourseEntity {

    /**
     * e and m are the same code/message pair FeedbackAty reads by hand from its reply, where
     * "9999" marks success.
     */
    private String e;
    private String m;
    private GlobalEntity global;
    private List<DataEntity> data;

    public void setE(String e) {
        this.e = e;
    }

    public void setM(String m) {
        this.m = m;
    }

    public void setGlobal(GlobalEntity global) {
        this.global = global;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getE() {
        return e;
    }

    public String getM() {
        return m;
    }

    public GlobalEntity getGlobal() {
        return global;
    }

    /**
     * Gson leaves a field null when its key is absent, so callers should expect null here and from
     * every other getter.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Paging block; curr_page and pages are ints, so Gson rejects a non-numeric value for them,
     * while rows, prev and next stay plain strings.
     */
    public static class GlobalEntity {

        private int curr_page;
        private String rows;
        private int pages;
        private String prev;
        private String next;

        public void setCurr_page(int curr_page) {
            this.curr_page = curr_page;
        }

        public void setRows(String rows) {
            this.rows = rows;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setPrev(String prev) {
            this.prev = prev;
        }

        public void setNext(String next) {
            this.next = next;
        }

        public int getCurr_page() {
            return curr_page;
        }

        public String getRows() {
            return rows;
        }

        /**
         * Total page count as sent; nothing here checks curr_page against it.
         */
        public int getPages() {
            return pages;
        }

        public String getPrev() {
            return prev;
        }

        public String getNext() {
            return next;
        }
    }

    /**
     * One course row; every field is a String, so values such as percent or expiretime arrive
     * unparsed.
     */
    public static class DataEntity {

        private String id;
        private String title;
        private String skillicon;
        /**
         * "short" is a Java keyword and cannot be a field name, so the JSON key is mapped onto
         * shortX.
         */
        @SerializedName("short")
        private String shortX;
        private String problem;
        private String limage;
        private String detailurl;
        private String tutorurl;
        private String tutorname;
        private String addtime;
        private String expiretime;
        /**
         * product_type and url are the same pair MyCouponAty passes to
         * PageIndexUtils.startNextActivity for its coupon rows.
         */
        private String product_type;
        private String url;
        private String percent;

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSkillicon(String skillicon) {
            this.skillicon = skillicon;
        }

        public void setShortX(String shortX) {
            this.shortX = shortX;
        }

        public void setProblem(String problem) {
            this.problem = problem;
        }

        public void setLimage(String limage) {
            this.limage = limage;
        }

        public void setDetailurl(String detailurl) {
            this.detailurl = detailurl;
        }

        public void setTutorurl(String tutorurl) {
            this.tutorurl = tutorurl;
        }

        public void setTutorname(String tutorname) {
            this.tutorname = tutorname;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setExpiretime(String expiretime) {
            this.expiretime = expiretime;
        }

        public void setProduct_type(String product_type) {
            this.product_type = product_type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getSkillicon() {
            return skillicon;
        }

        public String getShortX() {
            return shortX;
        }

        public String getProblem() {
            return problem;
        }

        public String getLimage() {
            return limage;
        }

        public String getDetailurl() {
            return detailurl;
        }

        public String getTutorurl() {
            return tutorurl;
        }

        public String getTutorname() {
            return tutorname;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getExpiretime() {
            return expiretime;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }

        public String getPercent() {
            return percent;
        }
    }
}
