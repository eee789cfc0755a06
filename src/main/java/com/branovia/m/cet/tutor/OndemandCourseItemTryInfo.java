/*
 * Holds one course's free trial video as three plain strings: a title, a url and a vid, each set
 * and read through its own getter and setter.
 */
package com.branovia.m.cet.tutor;

/**
 * The free trial video of a course.
 */
public class OndemandCourseItemTryInfo {

	private String title;
	private String url;
	private String vid;

	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getVid() { return vid; }
	public void setVid(String vid) { this.vid = vid; }
}
