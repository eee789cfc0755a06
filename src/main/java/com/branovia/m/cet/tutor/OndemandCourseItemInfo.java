/*
 * Holds one course's detail as filled by OndemandCourseItemAnalysis: e and m, scalar course
 * fields, tutor fields, the try and course lists, a category list and a vip_course Jump. The lists
 * and the Jump start non-null, and their getters return the held instances. The parser therefore
 * clears and refills them, or sets fields on the Jump, in place. A setter swaps in a different
 * instance, and later parses fill that one instead.
 */
package com.branovia.m.cet.tutor;

import com.branovia.m.cet.base.basic.Jump;

import java.util.ArrayList;
import java.util.List;

public class OndemandCourseItemInfo {
	/**
	 * Copied from the reply's e key; its meaning is decided by callers.
	 */
	private String e;
	/**
	 * Text from the reply's m key.
	 */
	private String m;

	private String id;      // 课程ID
	private String title;   // 课程名称    
	private String sshort;  // 课程短描述
	private String image;   // 课程大图
	/**
	 * Kept as text, unlike price, which is an int.
	 */
	private String notenum;
	/**
	 * An int read from the price key; the display form is held separately in price_text.
	 */
	private int price;      // 价格
	private String price_text;// 价格文字展示
	private String expert;  //专家或者讲师
	private String btn;     // 按钮状态
	private String btn_text;// 按钮展示文字
	/**
	 * May be an empty string, since the parser reads it with optString.
	 */
	private String buy_text;
	private String buy;     // 购买连接
	private String receive;
	/**
	 * An int, while the buy_info product type below is kept as text.
	 */
	private int product_type;
	private String addfav;  // 收藏接口
	private String summary; // 描述

	private String introduce; //课程介绍
	private String playtime; //开课时间
	private String indate;  //有效期
	private String share_content; // 分享内容
	private int watchnum; // 观看数量和评论数量
	private int commentcount;

	/**
	 * Filled only when the reply carries a buy_info object; otherwise both keep their previous
	 * values, which are null on a fresh object.
	 */
	private String buy_info_product_type;
	private String buy_info_url;

	private String tutorUid;        // 讲师信息
	private String tutorName;
	private String tutorTitle;
	private String tutorImage;
	private String tutorDescription;

	/**
	 * Filled from the tutor node's url key.
	 */
	private String url;

	// 试听课节
	private ArrayList<OndemandCourseItemTryInfo> tryCourses = new ArrayList<>();

	// 课节列表
	ArrayList<OndemandCourseItemCourseInfo> courseItem = new ArrayList<OndemandCourseItemCourseInfo>();

	/**
	 * Starts empty; the parser clears and refills it only when the reply has a category array.
	 */
	private List<String> category = new ArrayList<>();

	/**
	 * Starts as an empty Jump, so the parser can set its product type and URL without creating
	 * one.
	 */
	private Jump vip_course = new Jump();

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the live list, so changes made by the caller show in this object and the parser
	 * fills it in place.
	 */
	public ArrayList<OndemandCourseItemTryInfo> getTryCourses() {
		return tryCourses;
	}

	/**
	 * The list passed here must be non-null before a later parse, which clears and refills it.
	 */
	public void setTryCourses(ArrayList<OndemandCourseItemTryInfo> tryCourses) {
		this.tryCourses = tryCourses;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBuy_info_url() {
		return buy_info_url;
	}

	public void setBuy_info_url(String buy_info_url) {
		this.buy_info_url = buy_info_url;
	}

	public String getBuy_info_product_type() {
		return buy_info_product_type;
	}

	public void setBuy_info_product_type(String buy_info_product_type) {
		this.buy_info_product_type = buy_info_product_type;
	}

	public String getBuy_text() {
		return buy_text;
	}

	public void setBuy_text(String buy_text) {
		this.buy_text = buy_text;
	}

	public String getE() {
		return e;
	}

	public void setE(String e) {
		this.e = e;
	}

	public String getIndate() {
		return indate;
	}

	public void setIndate(String indate) {
		this.indate = indate;
	}

	public String getShare_content() {
		return share_content;
	}
	public void setShare_content(String share_content) {
		this.share_content = share_content;
	}

	public String getM() {
		return m;
	}

	public void setM(String m) {
		this.m = m;
	}

	public String getBtn_text() {
		return btn_text;
	}

	public void setBtn_text(String btn_text) {
		this.btn_text = btn_text;
	}    

	public String getBuy() {
		return buy;
	}

	public void setBuy(String buy) {
		this.buy = buy;
	}

	public String getReceive() {
		return receive;
	}

	public void setReceive(String receive) {
		this.receive = receive;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSshort() {
		return sshort;
	}

	public void setSshort(String sshort) {
		this.sshort = sshort;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getNotenum() {
		return notenum;
	}

	public void setNotenum(String notenum) {
		this.notenum = notenum;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getWatchnum() {
		return watchnum;
	}

	public void setWatchnum(int watchnum) {
		this.watchnum = watchnum;
	}

	public int getCommentcount() {
		return commentcount;
	}

	public void setCommentcount(int commentcount) {
		this.commentcount = commentcount;
	}

	public int getProduct_type() {
		return product_type;
	}

	public void setProduct_type(int product_type) {
		this.product_type = product_type;
	}

	public String getBtn() {
		return btn;
	}

	public void setBtn(String btn) {
		this.btn = btn;
	}

	public String getAddfav() {
		return addfav;
	}

	public void setAddfav(String addfav) {
		this.addfav = addfav;
	}

	public String getTutorUid() {
		return tutorUid;
	}

	public void setTutorUid(String tutorUid) {
		this.tutorUid = tutorUid;
	}

	public String getTutorName() {
		return tutorName;
	}

	public void setTutorName(String tutorName) {
		this.tutorName = tutorName;
	}

	public String getTutorTitle() {
		return tutorTitle;
	}

	public void setTutorTitle(String tutorTitle) {
		this.tutorTitle = tutorTitle;
	}

	public String getTutorImage() {
		return tutorImage;
	}

	public void setTutorImage(String tutorImage) {
		this.tutorImage = tutorImage;
	}

	public String getTutorDescription() {
		return tutorDescription;
	}

	public void setTutorDescription(String tutorDescription) {
		this.tutorDescription = tutorDescription;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getPlaytime() {
		return playtime;
	}

	public void setPlaytime(String playtime) {
		this.playtime = playtime;
	}

	/**
	 * Returns the live list that the parser clears and fills.
	 */
	public ArrayList<OndemandCourseItemCourseInfo> getCourseItem() {
		return courseItem;
	}

	/**
	 * Same rule as setTryCourses: later parses clear and fill the list given here.
	 */
	public void setCourseItem(ArrayList<OndemandCourseItemCourseInfo> courseItem) {
		this.courseItem = courseItem;
	}

	public String getExpert() {
		return expert;
	}

	public String getPrice_text() {
		return price_text;
	}

	public void setPrice_text(String price_text) {
		this.price_text = price_text;
	}

	public void setExpert(String expert) {
		this.expert = expert;
	}

	/**
	 * Returns the live list, refilled by the parser only when the reply has a category array.
	 */
	public List<String> getCategory() {
		return category;
	}

	public void setCategory(List<String> category) {
		this.category = category;
	}

	/**
	 * Returns the held Jump itself, which the parser mutates rather than replaces.
	 */
	public Jump getVip_course() {
		return vip_course;
	}

	public void setVip_course(Jump vip_course) {
		this.vip_course = vip_course;
	}
}
