package com.branovia.m.cet.module.module.vodcourse;

/**
 * What a course video is played from: its source type and, by type, the VOD video id, the
 * Gensee room (room number, vod id, student token) or a plain url.
 */
public class VodParams {

    private String sourceType;
    private String vid_id;
    private String roomnumber;
    private String vodid;
    private String student_token;
    private String url;
    private boolean local;
    private String videoTitle;

    public VodParams(String sourceType, String vid_id, String roomnumber, String vodid,
                     String student_token, String url, boolean local, String videoTitle) {
        this.sourceType = sourceType;
        this.vid_id = vid_id;
        this.roomnumber = roomnumber;
        this.vodid = vodid;
        this.student_token = student_token;
        this.url = url;
        this.local = local;
        this.videoTitle = videoTitle;
    }

    public String getSourceType() { return sourceType; }
    public String getVid_id() { return vid_id; }
    public String getRoomnumber() { return roomnumber; }
    public void setRoomnumber(String roomnumber) { this.roomnumber = roomnumber; }
    public String getVodid() { return vodid; }
    public void setVodid(String vodid) { this.vodid = vodid; }
    public String getStudent_token() { return student_token; }
    public void setStudent_token(String student_token) { this.student_token = student_token; }
    public String getUrl() { return url; }
    public boolean isLocal() { return local; }
    public String getVideoTitle() { return videoTitle; }
}
