package com.branovia.m.cet.module.module.mine.domain;

/**
 * One of my live classes (Gson): the class, its teacher and time, and two links: live (enter, or its state as title) and record (the replay).
 */
public class MineLive {
    private String title;
    private String info;
    private String time;
    private String teacher_name;
    private String image;
    private String product_type;
    private String url;
    private LinkEntity live;
    private LinkEntity record;

    public String getTitle() {
        return title;
    }

    public String getInfo() {
        return info;
    }

    public String getTime() {
        return time;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getImage() {
        return image;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getUrl() {
        return url;
    }

    public LinkEntity getLive() {
        return live;
    }

    public LinkEntity getRecord() {
        return record;
    }

    public static class LinkEntity {
        private String title;
        private String product_type;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getProduct_type() {
            return product_type;
        }

        public String getUrl() {
            return url;
        }
    }
}
