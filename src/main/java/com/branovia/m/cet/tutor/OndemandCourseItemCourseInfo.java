/*
 * One lesson of a course: its title, length, video identifiers, link, file size, download flag and
 * how much of it was watched. Everything is a string except percent, an int that reads 0 until it
 * is set.
 */
package com.branovia.m.cet.tutor;

/**
 * One lesson of a course: its video (vid, url), length, size and how much was watched.
 */
public class OndemandCourseItemCourseInfo {

	private String title;
	private String duration;
	/**
	 * vid and vid_id are separate fields, and each is kept exactly as set.
	 */
	private String vid;
	private String vid_id;
	private String albumid;
	private String url;
	private String filesize;
	/**
	 * The download flag is a string; no values are interpreted here.
	 */
	private String is_download;
	/**
	 * An int, so it defaults to 0; no range is enforced by the setter.
	 */
	private int percent;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDuration() { return duration; }
	public void setDuration(String duration) { this.duration = duration; }
	public String getVid() { return vid; }
	public void setVid(String vid) { this.vid = vid; }
	public String getVid_id() { return vid_id; }
	public void setVid_id(String vid_id) { this.vid_id = vid_id; }
	public String getAlbumid() { return albumid; }
	public void setAlbumid(String albumid) { this.albumid = albumid; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getFilesize() { return filesize; }
	public void setFilesize(String filesize) { this.filesize = filesize; }
	public String getIs_download() { return is_download; }
	public void setIs_download(String is_download) { this.is_download = is_download; }
	public int getPercent() { return percent; }
	public void setPercent(int percent) { this.percent = percent; }
}
