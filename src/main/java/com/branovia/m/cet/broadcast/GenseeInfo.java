/*
 * Plain holder of what joining a live class room needs: room number, two student tokens, user id
 * and user name, each with its own getter and setter.
 */
package com.branovia.m.cet.broadcast;

/**
 * The room a live class is held in and the student's pass for it.
 */
public class GenseeInfo {

    /**
     * Kept as a string, so the value is never parsed or range-checked here.
     */
    private String roomnumber;
    private String student_token;
    private String student_client_token;
    private String uid;
    private String username;

    public String getRoomnumber() { return roomnumber; }
    public void setRoomnumber(String roomnumber) { this.roomnumber = roomnumber; }
    public String getStudent_token() { return student_token; }
    public void setStudent_token(String student_token) { this.student_token = student_token; }
    public String getStudent_client_token() { return student_client_token; }
    public void setStudent_client_token(String student_client_token) { this.student_client_token = student_client_token; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getUsername() { return username; }
    public void setUsername(String username) { this.username = username; }
}
