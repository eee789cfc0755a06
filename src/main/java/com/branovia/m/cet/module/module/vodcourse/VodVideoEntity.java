/*
 * Holds one video-on-demand item's metadata as strings and gives null-safe or parsed views of it.
 * The download and in-app playback flags become booleans, the duration string becomes an int, and
 * the album and video ids combine into a cache key. Apart from the collection flag and the title,
 * which have setters, fields are only read here. An inner VodSourceInfo carries room, vod id and
 * student token data.
 */
package com.branovia.m.cet.module.module.vodcourse;

import android.text.TextUtils;

import java.io.Serializable;

public class VodVideoEntity implements Serializable{
    private String album_id;
    private String v_id;
    private String vid_id;
    private String time;
    private String unix_time;//时长秒数
    private String price;
    private String view_count;
    private String image;
    private String url;
    private String filesize;
    private String is_down;
    private String source_type;
    private String videoTitle;
    private String cache_signWhat;
    private boolean isInCollection;
    private VodSourceInfo source_info;
    private String quality;
    private String inside;

    public String getSource_type() {
        return source_type;
    }

    public String getAlbum_id() {
        return album_id;
    }

    public String getV_id() {
        return v_id;
    }

    public String getVid_id() {
        return vid_id;
    }

    public String getTime() {
        return time;
    }

    public String getUnix_time() {
        return unix_time;
    }

    public String getPrice() {
        return price;
    }

    public String getView_count() {
        return view_count;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getFilesize() {
        if(filesize == null){
            return "";
        }
        return filesize;
    }

    public String getIs_down() {
        if(is_down == null){
            return "";
        }
        return is_down;
    }

    public VodSourceInfo getSource_info() {
        return source_info;
    }

    public String getVideoTitle() {
        if(videoTitle == null){
            return "";
        }
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * Builds the key by concatenating album_id and v_id, e.g. "12" and "34" give "1234". A null id
     * is replaced by "" in the field itself, so calling this getter also changes the object.
     */
    public String getCache_signWhat(){
        if(album_id == null){
            album_id = "";
        }
        if(v_id == null){
            v_id = "";
        }
        return album_id + v_id;
    }

    public boolean isInCollection() {
        return isInCollection;
    }

    public void setInCollection(boolean inCollection) {
        isInCollection = inCollection;
    }

    /**
     * True only for an exact "1"; getIs_down maps null to "", so a missing flag reads as false.
     */
    public boolean canDownload(){
        return "1".equals(getIs_down());
    }

    /**
     * Parses unix_time as seconds, e.g. "125" gives 125. Null or non-numeric text throws, the
     * exception is logged, and the result is 0.
     */
    public int getVideoDuration(){
        int time = 0;
        try {
            time = Integer.valueOf(unix_time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Null or empty inside means no in-app playback; otherwise only "1" counts.
     */
    public boolean isInsidePlay(){
        if(TextUtils.isEmpty(inside)){
            return false;
        }
        return inside.equals("1");
    }

    public String getQuality() {
        if(quality == null){
            return "";
        }
        return quality;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing VodVideoEntity.
     */
    public class VodSourceInfo implements Serializable{
        private String roomnumber;
        private String vodid;
        private String student_token;

        public String getRoomnumber() {
            return roomnumber;
        }

        public String getVodid() {
            return vodid;
        }

        public String getStudent_token() {
            return student_token;
        }
    }
}
