/*
 * Carries the values for joining one recorded session: GenseePlayBack.initBackPlayer reads only
 * the room number, vod id and student token, and title, id and duration have no getter here.
 */
package com.branovia.m.cet.module.gensee;

public class GenseeParam {

    private String title;

    private String id;
    private String duration;
    private String student_client_token;
    private String vodid;
    private String roomnumber;
    //房间号密码
    private String student_token;
    private String securitycode;

    public String getRoomnumber() {
        return roomnumber;
    }

    public String getStudent_client_token() {
        return student_client_token;
    }

    public String getStudent_token() {
        return student_token;
    }

    public String getVodid() {
        return vodid;
    }

    public String getSecuritycode() {
        return securitycode;
    }
}
