package com.branovia.m.cet.abroad;

import java.util.List;

/**
 * The study-abroad form data (Gson): destinations (with their picture for AbroadAty's list),
 * grades, start times, and url, where the filled form is posted.
 */
public class AbroadInfo {
    private String url;
    private List<DestEntity> dest;
    private List<GradeEntity> grade;
    private List<String> stime;

    public String getUrl() {
        return url;
    }

    public List<DestEntity> getDest() {
        return dest;
    }

    public List<GradeEntity> getGrade() {
        return grade;
    }

    public List<String> getStime() {
        return stime;
    }

    public static class DestEntity {
        private String name;
        private String image;

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }

    public static class GradeEntity {
        private String name;

        public String getName() {
            return name;
        }
    }
}
