/*
 * Plain data holder describing one downloaded album: its id, title, cover URL and author, plus
 * separate counts for two kinds of video and for courseware, each read and written through a
 * getter and setter pair with no checks.
 */
package com.branovia.gxvod.download.content;

/**
 * 下载的资源对象
 *
 */

public class DownloadAlbumInfo {

    private String albumId;
    private String albumTitle;
    private String albumCoverUrl;
    private String albumAuthor;


    /**
     * Kept alongside the per-kind counts below, but nothing here derives it from them or them from
     * it, so callers must set each value themselves.
     */
    @Deprecated
    private int videoCount;

    /**
     * The three counts are independent ints with no range check, so a setter accepts zero or
     * negative values as given.
     */
    private int aliYunVideoCount;
    private int normalVideoCount;
    private int courseWareCount;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getAlbumCoverUrl() {
        return albumCoverUrl;
    }

    public void setAlbumCoverUrl(String albumCoverUrl) {
        this.albumCoverUrl = albumCoverUrl;
    }

    public String getAlbumAuthor() {
        return albumAuthor;
    }

    public void setAlbumAuthor(String albumAuthor) {
        this.albumAuthor = albumAuthor;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public int getAliYunVideoCount() {
        return aliYunVideoCount;
    }

    public void setAliYunVideoCount(int aliYunVideoCount) {
        this.aliYunVideoCount = aliYunVideoCount;
    }

    public int getNormalVideoCount() {
        return normalVideoCount;
    }

    public void setNormalVideoCount(int normalVideoCount) {
        this.normalVideoCount = normalVideoCount;
    }

    public int getCourseWareCount() {
        return courseWareCount;
    }

    public void setCourseWareCount(int courseWareCount) {
        this.courseWareCount = courseWareCount;
    }

    @Override
    public String toString() {
        // Joins the text fields with commas, and a null field prints as "null"; only the
        // deprecated count appears, e.g. "a1,Intro,url,Lee,videoCount:3".
        return albumId + ","
                + albumTitle+ ","
                + albumCoverUrl + ","
                + albumAuthor + ","
                + "videoCount:" + videoCount;
    }
}
