/*
 * One entry of the course list, held in plain fields with getters and setters; the view count is
 * an int while everything else is a string.
 */
package com.branovia.m.cet.tutor;

/**
 * One course of the course list.
 */
public class OndemandCourseDetailInfo {

	private String id;
	private String title;
	private String description;
	private String limage;
	/**
	 * The price stays a string, so it can carry whatever text the source sends.
	 */
	private String price;
	private String detailurl;
	/**
	 * An int, so it reads 0 until it is set, and callers get no null here.
	 */
	private int watchnum;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getLimage() { return limage; }
	public void setLimage(String limage) { this.limage = limage; }
	public String getPrice() { return price; }
	public void setPrice(String price) { this.price = price; }
	public String getDetailurl() { return detailurl; }
	public void setDetailurl(String detailurl) { this.detailurl = detailurl; }
	public int getWatchnum() { return watchnum; }
	public void setWatchnum(int watchnum) { this.watchnum = watchnum; }
}
