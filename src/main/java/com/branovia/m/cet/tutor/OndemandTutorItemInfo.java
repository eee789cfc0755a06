/*
 * Holds one teacher row as five plain strings with getters and setters. Image, name, description,
 * tag and detail are stored exactly as given, with no checks or parsing in either direction.
 */
package com.branovia.m.cet.tutor;

/**
 * One teacher of the list; detail is the address of the teacher's page.
 */
public class OndemandTutorItemInfo {

	private String image;
	private String name;
	private String description;
	private String tag;
	private String detail;

	public String getImage() { return image; }
	public void setImage(String image) { this.image = image; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getTag() { return tag; }
	public void setTag(String tag) { this.tag = tag; }
	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }
}
