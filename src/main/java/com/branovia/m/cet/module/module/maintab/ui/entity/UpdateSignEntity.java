package com.branovia.m.cet.module.module.maintab.ui.entity;

/**
 * Reply to a sign-in post (Gson): the day signed (id), its image and the new coin total.
 */
public class UpdateSignEntity {
    private AttendanceEntity attendance;

    public AttendanceEntity getAttendance() {
        return attendance;
    }

    public static class AttendanceEntity {
        private String id;
        private String coin;
        private String image;

        public String getId() {
            return id;
        }

        public String getCoin() {
            return coin;
        }

        public String getImage() {
            return image;
        }
    }
}
