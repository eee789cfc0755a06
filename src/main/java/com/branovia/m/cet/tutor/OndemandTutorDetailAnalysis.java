/*
 * Fills a caller-owned OndemandTutorDetailInfo from one JSON object. It reads the status strings e
 * and m, the tutor's profile fields, paging strings from global, and the tags, coursedata and
 * liverecord arrays. Each tag becomes an OndemandTutorDetailInfo.Tag with a name, a list URL and a
 * color. Entries from coursedata and liverecord both become OndemandCourseDetailForTutorInfo
 * objects with the same five fields, so the two lists can share one row layout.
 */
package com.branovia.m.cet.tutor;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OndemandTutorDetailAnalysis {
	
	private OndemandTutorDetailAnalysis()
	{
		
	}
	
	public static void doParse(String src, OndemandTutorDetailInfo mInfo)
	{
		// Null or empty input returns at once and leaves mInfo unchanged.
		if (TextUtils.isEmpty(src))
			return ;
		try {
			JSONObject json = new JSONObject(src);
			mInfo.setE(json.getString("e"));
			mInfo.setM(json.getString("m"));
			
			mInfo.setId(json.getString("id"));
			mInfo.setName(json.getString("name"));
			// The JSON key short is stored through setSshort.
			mInfo.setSshort(json.getString("short"));
			mInfo.setTitle(json.getString("title"));
			mInfo.setUrl(json.getString("url"));
			mInfo.setImage(json.getString("image"));
			mInfo.setDescription(json.getString("description"));
			mInfo.setViewpoint(json.getString("viewpoint"));
			mInfo.setWeibonicker(json.getString("weibonicker"));
			mInfo.setWeibourl(json.getString("weibourl"));
			
			JSONObject global = json.getJSONObject("global");
			// The paging values are read as strings here, while the list parser reads pages and
			// curr_page as ints.
			mInfo.setCurr_page(global.getString("curr_page"));
			mInfo.setPages(global.getString("pages"));
			mInfo.setPrev(global.getString("prev"));
			mInfo.setNext(global.getString("next"));
			
			JSONArray tags = json.getJSONArray("tags");
			// Each list is cleared just before its array is read, so a reparse replaces its
			// entries.
			mInfo.getTags().clear();
			for (int i = 0; i < tags.length(); i ++)
			{
				JSONObject json_ = tags.getJSONObject(i);
				
				OndemandTutorDetailInfo.Tag tag = new OndemandTutorDetailInfo.Tag();
				tag.setName(json_.getString("name"));
				tag.setListurl(json_.getString("listurl"));
				tag.setColor(json_.getString("color"));
				mInfo.getTags().add(tag);
			}
			
			JSONArray coursedata = json.getJSONArray("coursedata");
			mInfo.getCoursedata().clear();
			for (int i = 0; i < coursedata.length(); i ++)
			{
				JSONObject json_ = coursedata.getJSONObject(i);
				
				OndemandCourseDetailForTutorInfo tag = new OndemandCourseDetailForTutorInfo();
				tag.setId(json_.getString("id"));
				tag.setTitle(json_.getString("title"));
				tag.setLimage(json_.getString("limage"));
				tag.setDetailurl(json_.getString("detailurl"));
				tag.setWatchnum(json_.getString("watchnum"));
				mInfo.getCoursedata().add(tag);
			}
			
			JSONArray liverecord = json.getJSONArray("liverecord");
			mInfo.getLiverecord().clear();
			for (int i = 0; i < liverecord.length(); i ++)
			{
				JSONObject json_ = liverecord.getJSONObject(i);
				
				OndemandCourseDetailForTutorInfo tag = new OndemandCourseDetailForTutorInfo();
				tag.setId(json_.getString("id"));
				tag.setTitle(json_.getString("title"));
				tag.setLimage(json_.getString("limage"));
				tag.setDetailurl(json_.getString("detailurl"));
				tag.setWatchnum(json_.getString("watchnum"));
				mInfo.getLiverecord().add(tag);
			}
			
		} catch (JSONException e) {
			// A missing key or wrong type ends parsing at that point. Earlier fields and lists
			// hold the new data, later ones keep their old data, and the error is only printed.
			System.out.println("OndemandTutorDetailAnalysis : json解析错误");
		}
	}

}
