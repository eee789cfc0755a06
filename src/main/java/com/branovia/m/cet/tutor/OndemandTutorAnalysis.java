/*
 * Fills a caller-owned OndemandTutorInfo from one JSON object: status strings e and m, paging
 * values from global, the skills array kept as raw JSON text, and one OndemandTutorItemInfo per
 * data entry.
 */
package com.branovia.m.cet.tutor;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OndemandTutorAnalysis {
	
	private OndemandTutorAnalysis()
	{
		
	}
	
	public static void doParse(String src, OndemandTutorInfo mInfo)
	{
		// Null or empty input returns at once and leaves mInfo unchanged.
		if (TextUtils.isEmpty(src))
			return;
		try {
			JSONObject json = new JSONObject(src);
			mInfo.setE(json.getString("e"));
			mInfo.setM(json.getString("m"));
			JSONObject global = json.getJSONObject("global");
			
			mInfo.setPages(global.getInt("pages"));
			mInfo.setRows(global.getString("rows"));
			mInfo.setCurr_page(global.getInt("curr_page"));
			
			mInfo.setSkills(json.getJSONArray("skills").toString());
			JSONArray data = json.getJSONArray("data");
			// Clearing first makes a new response replace the old items instead of adding to them.
			mInfo.getTutorItem().clear();
			for (int i = 0; i < data.length(); i ++)
			{
				JSONObject item = data.getJSONObject(i);
				OndemandTutorItemInfo ti = new OndemandTutorItemInfo();
				ti.setImage(item.getString("image"));
				ti.setDescription(item.getString("description"));
				ti.setTag(item.getString("tag"));
				ti.setName(item.getString("name"));
				ti.setDetail(item.getString("detail"));
				
				mInfo.getTutorItem().add(ti);
			}
			
		} catch (JSONException e) {
			// A missing key or wrong type ends parsing at that point, leaving a mix of new and old
			// values, and the failure is only printed.
			System.out.println("OndemandTutorAnalysis : json解析错误");
		}
	}

}
