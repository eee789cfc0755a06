/*
 * Abstract description of one playable item: it holds identity values (user, trace and album ids),
 * display data (title, cover), a looping flag, optional begin and end offsets kept in
 * milliseconds, and the player proxy class chosen for it. Subclasses fill the fields through the
 * protected setters and answer the readiness, locality and sameness checks. Offsets start at -1,
 * the same value the string setters store when parsing fails. Second-based setters multiply by
 * 1000 before storing.
 */
package com.branovia.gxvod.entity;

import com.branovia.gxvod.player.BaseVodProxy;

public abstract class VideoResource {
    /**
     * Stores a proxy class rather than an instance. isPlayerInitialized only tests whether this
     * has been set.
     */
    private Class<? extends BaseVodProxy> correspondingPlayer;
    private int userId;

    private String traceId;

    /**
     * 专辑/课程Id
     */
    private String albumId;
    private String title;
    private boolean looping;
    private String cover;

    /**
     * Both offsets are milliseconds whichever setter wrote them; -1 is the initial value.
     */
    private long videoBeginOffset = -1;
    private long videoEndOffset = -1;

    public Class<? extends BaseVodProxy> getCorrespondingPlayer() {
        return correspondingPlayer;
    }


    public abstract boolean isResourceReady();

    public int getUserId() {
        return userId;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getAlbumId() {
        return albumId;
    }

    public String getTitle() {
        return title;
    }

    public boolean getLooping() {
        return looping;
    }

    public String getCover() {
        return cover;
    }

    public long getVideoBeginOffset() {
        return videoBeginOffset;
    }

    public long getVideoEndOffset() {
        return videoEndOffset;
    }

    /**
     * 是否是本地视频/音频
     */
    public abstract boolean isLocalResource();

    /**
     * 判断传入的资源是否和当前要播放的资源是同一个
     *
     * @param newVideoResource
     */
    public abstract boolean isSame(VideoResource newVideoResource);

    protected void setCorrespondingPlayer(Class<? extends BaseVodProxy> proxy) {
        this.correspondingPlayer = proxy;
    }

    protected void setUserId(int userId) {
        this.userId = userId;
    }

    protected void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    protected void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    protected void setLooping(boolean looping) {
        this.looping = looping;
    }

    protected void setCover(String cover) {
        this.cover = cover;
    }

    protected void setVideoBeginOffsetMillis(long videoBeginOffset) {
        this.videoBeginOffset = videoBeginOffset;
    }

    /**
     * Converts to milliseconds, so 5 becomes 5000.
     */
    protected void setVideoBeginOffsetSecond(long videoBeginOffsetSecond) {
        this.videoBeginOffset = videoBeginOffsetSecond * 1000;
    }

    /**
     * A null or non-numeric string makes Long.parseLong throw NumberFormatException. The catch
     * prints it and stores -1, so "1500" gives 1500 and "abc" gives -1.
     */
    protected void setVideoBeginOffsetMillis(String videoBeginOffset) {
        try {
            this.videoBeginOffset = Long.parseLong(videoBeginOffset);
        } catch (Exception e) {
            e.printStackTrace();
            this.videoBeginOffset = -1;
        }
    }

    /**
     * Parses first, then scales, so "90" gives 90000. A parse failure stores -1, not -1000.
     */
    protected void setVideoBeginOffsetSecond(String videoBeginOffsetSecond) {
        try {
            this.videoBeginOffset = Long.parseLong(videoBeginOffsetSecond) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            this.videoBeginOffset = -1;
        }
    }

    protected void setVideoEndOffsetMillis(long videoEndOffset) {
        this.videoEndOffset = videoEndOffset;
    }

    protected void setVideoEndOffsetSecond(long videoEndOffsetSecond) {
        this.videoEndOffset = videoEndOffsetSecond * 1000;
    }

    /**
     * Mirrors the begin-offset string setter: a bad input leaves the end offset at -1.
     */
    protected void setVideoEndOffsetMillis(String videoEndOffset) {
        try {
            this.videoEndOffset = Long.parseLong(videoEndOffset);
        } catch (Exception e) {
            e.printStackTrace();
            this.videoEndOffset = -1;
        }
    }

    /**
     * "12" gives 12000; an unparsable value gives -1.
     */
    protected void setVideoEndOffsetSecond(String videoEndOffsetSecond) {
        try {
            this.videoEndOffset = Long.parseLong(videoEndOffsetSecond) * 1000;
        } catch (Exception e) {
            e.printStackTrace();
            this.videoEndOffset = -1;
        }
    }

    /**
     * True once a subclass has called setCorrespondingPlayer with a non-null class. It does not
     * check whether any player instance exists.
     */
    public boolean isPlayerInitialized() {
        return correspondingPlayer != null;
    }
}
