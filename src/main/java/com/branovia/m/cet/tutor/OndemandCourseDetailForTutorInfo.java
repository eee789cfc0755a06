/*
 * A course or live recording of one teacher, held as plain strings behind getters and setters. Its
 * view count is a String here, while OndemandCourseDetailInfo keeps its own as an int.
 */
package com.branovia.m.cet.tutor;

/**
 * A course or live recording of a teacher, as listed on the teacher's page.
 */
public class OndemandCourseDetailForTutorInfo {

	private String id;
	private String title;
	private String name;
	private String limage;
	/**
	 * The colour stays a string; it is not parsed in this class.
	 */
	private String color;
	private String detailurl;
	/**
	 * Holds a second URL next to detailurl; both are stored as given.
	 */
	private String listurl;
	/**
	 * The view count as a String; it is not converted to a number here.
	 */
	private String watchnum;

	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getLimage() { return limage; }
	public void setLimage(String limage) { this.limage = limage; }
	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	public String getDetailurl() { return detailurl; }
	public void setDetailurl(String detailurl) { this.detailurl = detailurl; }
	public String getListurl() { return listurl; }
	public void setListurl(String listurl) { this.listurl = listurl; }
	public String getWatchnum() { return watchnum; }
	public void setWatchnum(String watchnum) { this.watchnum = watchnum; }
}
