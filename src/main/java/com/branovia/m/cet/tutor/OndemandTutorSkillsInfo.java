package com.branovia.m.cet.tutor;

/**
 * One skill tag: its name, colour, order and the address of its teacher list.
 */
public class OndemandTutorSkillsInfo {

	private String name;
	private String color;
	private int index;
	private String listurl;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getColor() { return color; }
	public void setColor(String color) { this.color = color; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	public String getListurl() { return listurl; }
	public void setListurl(String listurl) { this.listurl = listurl; }
}
