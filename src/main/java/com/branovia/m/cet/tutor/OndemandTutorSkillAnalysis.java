/*
 * Replaces tsl's skill list with one OndemandTutorSkillsInfo per entry of a JSON array. Each entry
 * needs color, an integer index, listurl and name. A bad entry stops parsing, keeps the entries
 * already added, and the error is only printed.
 */
package com.branovia.m.cet.tutor;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OndemandTutorSkillAnalysis {
	
	public static void doParse(String src, OndemandTutorSkillsListInfo tsl)
	{
		if (TextUtils.isEmpty(src))
			return;
		try {
			JSONArray json = new JSONArray(src);
			tsl.getSkillsItem().clear();
			for (int i = 0; i < json.length(); i ++)
			{
				JSONObject json_ = json.getJSONObject(i);
				OndemandTutorSkillsInfo tsi = new OndemandTutorSkillsInfo();
				tsi.setColor(json_.getString("color"));
				tsi.setIndex(json_.getInt("index"));
				tsi.setListurl(json_.getString("listurl"));
				tsi.setName(json_.getString("name"));
				
				tsl.getSkillsItem().add(tsi);
			}
			
		} catch (JSONException e) {
			System.out.println("OndemandTutorSkillAnalysis : json解析错误");
		}
	}

}
