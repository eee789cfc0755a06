/*
 * Holds the teacher list. Page count and current page are ints; rows, e and m are strings. The
 * skill tags are one raw string, and the page's teachers are in a list filled through its getter.
 */
package com.branovia.m.cet.tutor;

import java.util.ArrayList;

/**
 * The teacher list: paging, the skill tags (kept as their JSON text) and the teachers.
 */
public class OndemandTutorInfo {

	private String e;
	private String m;
	private int pages;
	private String rows;
	private int curr_page;
	/**
	 * Stays a single unparsed string; nothing here turns it into tag objects, so every reader has
	 * to parse it itself.
	 */
	private String skills;
	private ArrayList<OndemandTutorItemInfo> tutorItem = new ArrayList<>();

	public String getE() { return e; }
	public void setE(String e) { this.e = e; }
	public String getM() { return m; }
	public void setM(String m) { this.m = m; }
	public int getPages() { return pages; }
	public void setPages(int pages) { this.pages = pages; }
	public String getRows() { return rows; }
	public void setRows(String rows) { this.rows = rows; }
	public int getCurr_page() { return curr_page; }
	public void setCurr_page(int curr_page) { this.curr_page = curr_page; }
	public String getSkills() { return skills; }
	public void setSkills(String skills) { this.skills = skills; }
	public ArrayList<OndemandTutorItemInfo> getTutorItem() { return tutorItem; }
}
