/*
 * Holds one download's state as plain fields that the managers, the database and the listener all
 * read and write; nothing here checks the values. The managers move status through Prepare, Wait,
 * Start, Stop, Complete, Error and Delete, and fill in url, format, size, progress and savePath
 * along the way. A new object starts as Idle and Normal with an empty track list.
 */
package com.branovia.gxvod.download.content;

import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidAuth;

import java.util.ArrayList;
import java.util.List;

/**
 * One downloaded (or downloading) video: what it is, where it goes and how far it got. The
 * order of Status and MediaType is stored in the database.
 */
public class DownloadMediaInfo {

    /**
     * Because the constant order is stored, a new constant belongs at the end; reordering would
     * change what stored rows mean.
     */
    public enum Status { Idle, Prepare, Wait, Start, Stop, Complete, Error, Delete, File }

    public enum MediaType { Normal, Aliyun, CourseWare }

    /**
     * Used as the download's file name, its key in the running map and its database row key. The
     * record is not saved while it is empty.
     */
    private String GXId;
    private String vid;
    /**
     * The address the file is fetched from. The Aliyun preparation replaces it when the service
     * returns an address, and startDownload fails at once when it is empty.
     */
    private String url;
    private String quality;
    private int qualityIndex;
    private String title;
    /**
     * Extension of the saved file; when it is empty the target file name uses mp4.
     */
    private String format;
    private String coverUrl;
    private long duration;
    /**
     * Bytes in the whole file when known. The transfer sets it from the response, and the Aliyun
     * preparation uses it as the fallback track size.
     */
    private long size;
    /**
     * Whole percent of size, from 0 to 100. It is set to 100 on completion and to 0 on delete.
     */
    private int progress;
    private Status status = Status.Idle;
    private MediaType mediaType = MediaType.Normal;
    /**
     * Set by startDownload from the download folder. When it is empty, deleteFile falls back to
     * the computed target file.
     */
    private String savePath;
    private String auther;
    private String albumId;
    private String albumTitle;
    private String albumCoverUrl;
    private String albumAuther;
    private String groupTitle;
    private String extras;
    private String intro;
    /**
     * Together with GXId, selects the database row.
     */
    private int userId;
    /**
     * Filled by the Aliyun preparation with the vid, the returned token and the quality.
     */
    private VidAuth vidAuth;
    private TrackInfo trackInfo;
    /**
     * Final and never replaced, so gettrackInfos hands out this live list, which the preparation
     * clears and refills in place.
     */
    private final List<TrackInfo> trackInfos = new ArrayList<>();

    public String getGXId() { return GXId; }
    public void setGXId(String GXId) { this.GXId = GXId; }
    public String getVid() { return vid; }
    public void setVid(String vid) { this.vid = vid; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getQuality() { return quality; }
    public void setQuality(String quality) { this.quality = quality; }
    public int getQualityIndex() { return qualityIndex; }
    public void setQualityIndex(int qualityIndex) { this.qualityIndex = qualityIndex; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getProgress() { return progress; }
    public void setProgress(int progress) { this.progress = progress; }
    public Status getStatus() { return status; }
    public void setStatus(Status status) { this.status = status; }
    public MediaType getMediaType() { return mediaType; }
    public void setMediaType(MediaType mediaType) { this.mediaType = mediaType; }
    public String getSavePath() { return savePath; }
    public void setSavePath(String savePath) { this.savePath = savePath; }
    public String getAuther() { return auther; }
    public void setAuther(String auther) { this.auther = auther; }
    public String getAlbumId() { return albumId; }
    public void setAlbumId(String albumId) { this.albumId = albumId; }
    public String getAlbumTitle() { return albumTitle; }
    public void setAlbumTitle(String albumTitle) { this.albumTitle = albumTitle; }
    public String getAlbumCoverUrl() { return albumCoverUrl; }
    public void setAlbumCoverUrl(String albumCoverUrl) { this.albumCoverUrl = albumCoverUrl; }
    public String getAlbumAuther() { return albumAuther; }
    public void setAlbumAuther(String albumAuther) { this.albumAuther = albumAuther; }
    public String getGroupTitle() { return groupTitle; }
    public void setGroupTitle(String groupTitle) { this.groupTitle = groupTitle; }
    public String getExtras() { return extras; }
    public void setExtras(String extras) { this.extras = extras; }
    public String getIntro() { return intro; }
    public void setIntro(String intro) { this.intro = intro; }
    public int getUserId() { return userId; }
    public void setUserId(int userId) { this.userId = userId; }
    public VidAuth getVidAuth() { return vidAuth; }
    public void setVidAuth(VidAuth vidAuth) { this.vidAuth = vidAuth; }
    public TrackInfo getTrackInfo() { return trackInfo; }
    public void setTrackInfo(TrackInfo trackInfo) { this.trackInfo = trackInfo; }

    /** The qualities the video is offered in, known once it is prepared. */
    public List<TrackInfo> gettrackInfos() { return trackInfos; }
}
