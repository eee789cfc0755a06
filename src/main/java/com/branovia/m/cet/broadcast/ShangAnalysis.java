/*
 * Parses a JSON reply into a ShangInfo holding the balance from "myinfo" and one ShangDataInfo per
 * entry of the "data" array, with every field read by key. Any JSONException is printed and
 * swallowed: a malformed root returns null, while a failure later returns a partly filled object.
 */
package com.branovia.m.cet.broadcast;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShangAnalysis {
	public static ShangInfo getShanginfo (String jsonstr) {
		ShangInfo shangInfo = null ;
		try {
			JSONObject jsonObject = new JSONObject(jsonstr);
			// Created before the fields are read, so if "data" is missing the balance is set but
			// the list never is.
			shangInfo = new ShangInfo() ;
			shangInfo.setGxb_balance(jsonObject.getJSONObject("myinfo").getString("gxb_balance"));
			JSONArray jsonArray = jsonObject.getJSONArray("data");
			ArrayList<ShangDataInfo> arraylist = new ArrayList<ShangDataInfo>() ;
			// An empty "data" array yields an empty list, not null.
			for (int i=0;i<jsonArray.length();i++) {
				JSONObject itemJsonObject = jsonArray.getJSONObject(i);
				ShangDataInfo shangdatainfo = new ShangDataInfo() ;
				shangdatainfo.setGxm_price(itemJsonObject.getString("gxm_price"));
				shangdatainfo.setId(itemJsonObject.getString("id"));
				shangdatainfo.setImage(itemJsonObject.getString("image"));
				shangdatainfo.setIntro(itemJsonObject.getString("intro"));
				shangdatainfo.setLimage(itemJsonObject.getString("limage"));
				shangdatainfo.setMessage(itemJsonObject.getString("message"));
				shangdatainfo.setName(itemJsonObject.getString("name"));
				shangdatainfo.setPrice(itemJsonObject.getString("price"));
				shangdatainfo.setShang(itemJsonObject.getString("shang"));
				shangdatainfo.setStock(itemJsonObject.getString("stock"));
				arraylist.add(shangdatainfo) ;
			}
			shangInfo.setShangdataarraylist(arraylist); 
 		} catch (JSONException e) {
			e.printStackTrace();
		}
		return shangInfo ;
	}
}
