/*
 * Holds one watch-session record for a video, seeded from a VideoResource. The constructor copies
 * user id, trace id and album id from the resource into uid, videoid and vgroupid. Enter/exit
 * times, duration and exit position stay zero until the setters fill them in.
 */
package com.branovia.gxvod.entity;

public class GXWatchInfo {
    private int uid ;
    private String videoid;
    private String vgroupid ;
    private long tEnter;
    private long tExit;
    /**
     * Duration and exit position start at zero, and the enter and exit times default to zero, so a
     * record that was never updated reports an empty session.
     */
    private int duration = 0;
    private long exitpos = 0;
    /**
     * A fixed 100-byte buffer. getWinfo returns this array itself, so anything written into it
     * changes this record.
     */
    private byte[] winfo = new byte[100];

    public GXWatchInfo(VideoResource videoResource) {
        uid = videoResource.getUserId();
        videoid = videoResource.getTraceId();
        vgroupid = videoResource.getAlbumId();
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public String getVgroupid() {
        return vgroupid;
    }

    public void setVgroupid(String vgroupid) {
        this.vgroupid = vgroupid;
    }

    public long gettEnter() {
        return tEnter;
    }

    public void settEnter(long tEnter) {
        this.tEnter = tEnter;
    }

    public long gettExit() {
        return tExit;
    }

    public void settExit(long tExit) {
        this.tExit = tExit;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getExitpos() {
        return exitpos;
    }

    public void setExitpos(long exitpos) {
        this.exitpos = exitpos;
    }

    public byte[] getWinfo() {
        return winfo;
    }
}
