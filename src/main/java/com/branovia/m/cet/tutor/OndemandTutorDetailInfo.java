/*
 * Holds one teacher's page. The profile and text fields are single strings, and the paging fields
 * are strings too. There are three lists: the skill tags, the courses and the live recordings, and
 * the last two share the OndemandCourseDetailForTutorInfo type. Scalar fields are set and read one
 * at a time. The lists are filled through the lists their getters return.
 */
package com.branovia.m.cet.tutor;

import java.util.ArrayList;

/**
 * A teacher's page: who the teacher is, the skill tags, the courses and the live recordings.
 */
public class OndemandTutorDetailInfo {

	private String e;
	private String m;
	private String id;
	private String name;
	private String sshort;
	private String title;
	private String url;
	private String image;
	private String description;
	private String viewpoint;
	private String weibonicker;
	private String weibourl;
	/**
	 * Paging here is kept as strings, unlike the int curr_page and pages of the course and teacher
	 * lists, so a caller must parse them before doing any arithmetic.
	 */
	private String curr_page;
	private String pages;
	private String prev;
	private String next;
	/**
	 * The three lists are created empty with the object and have no setters; no shown code
	 * reassigns them, so entries are added straight into the lists that getTags, getCoursedata and
	 * getLiverecord return.
	 */
	private ArrayList<Tag> tags = new ArrayList<>();
	private ArrayList<OndemandCourseDetailForTutorInfo> coursedata = new ArrayList<>();
	/**
	 * Holds entries of the same type as coursedata, so an item can be read the same way whichever
	 * list it came from.
	 */
	private ArrayList<OndemandCourseDetailForTutorInfo> liverecord = new ArrayList<>();

	public String getE() { return e; }
	public void setE(String e) { this.e = e; }
	public String getM() { return m; }
	public void setM(String m) { this.m = m; }
	public String getId() { return id; }
	public void setId(String id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getSshort() { return sshort; }
	public void setSshort(String sshort) { this.sshort = sshort; }
	public String getTitle() { return title; }
	public void setTitle(String title) { this.title = title; }
	public String getUrl() { return url; }
	public void setUrl(String url) { this.url = url; }
	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getViewpoint() { return viewpoint; }
	public void setViewpoint(String viewpoint) { this.viewpoint = viewpoint; }
	public String getWeibonicker() { return weibonicker; }
	public void setWeibonicker(String weibonicker) { this.weibonicker = weibonicker; }
	public String getWeibourl() { return weibourl; }
	public void setWeibourl(String weibourl) { this.weibourl = weibourl; }
	public String getCurr_page() { return curr_page; }
	public void setCurr_page(String curr_page) { this.curr_page = curr_page; }
	public String getPages() { return pages; }
	public void setPages(String pages) { this.pages = pages; }
	public String getPrev() { return prev; }
	public void setPrev(String prev) { this.prev = prev; }
	public String getNext() { return next; }
	public void setNext(String next) { this.next = next; }
	public ArrayList<Tag> getTags() { return tags; }
	public ArrayList<OndemandCourseDetailForTutorInfo> getCoursedata() { return coursedata; }
	public ArrayList<OndemandCourseDetailForTutorInfo> getLiverecord() { return liverecord; }

	/** A skill tag of the teacher, leading to the teachers with that skill. */
	public static class Tag {
		/**
		 * Each tag keeps its name, the address of the teacher list for that skill, and its colour,
		 * all stored exactly as given with no parsing or checks.
		 */
		private String name;
		private String listurl;
		private String color;

		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
		public String getListurl() { return listurl; }
		public void setListurl(String listurl) { this.listurl = listurl; }
		public String getColor() { return color; }
		public void setColor(String color) { this.color = color; }
	}
}
