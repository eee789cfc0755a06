/*
 * Parses a course list reply into the given OndemandListInfo in place: e and m, paging values from
 * the global node, and one OndemandCourseDetailInfo per element of data. A null or empty string
 * leaves data untouched. A missing or mistyped required key throws, and the exception is caught
 * and printed, so data keeps whatever was set before the failure.
 */
package com.branovia.m.cet.tutor;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OndemandCourseDetailAnalysis {

	private OndemandCourseDetailAnalysis() {

	}

	public static void doParse( String json, OndemandListInfo data) {

		if(!TextUtils.isEmpty(json)) {
			// 声明一个json对象
			JSONObject jsonObj;
			try {
				jsonObj = new JSONObject(json);

				data.setE(jsonObj.getString("e"));
				data.setM(jsonObj.getString("m"));

	            // 解析global节点
				JSONObject globalNode = jsonObj.getJSONObject("global");
				data.setPages(globalNode.getInt("pages"));
				data.setRows(globalNode.getString("rows"));
				// getInt throws unless the value is a number or a numeric string, while rows is
				// kept as text.
				data.setCurr_page(globalNode.getInt("curr_page"));

	            // 解析data节点
				JSONArray dataNodeArray = jsonObj.getJSONArray("data");
				// Cleared before refilling, so a failure inside the loop leaves only the entries
				// added so far.
				data.getCourseDetail().clear();
                for (int i = 0; i < dataNodeArray.length(); i++) {
                    JSONObject tmpNode = dataNodeArray.getJSONObject(i);
                    OndemandCourseDetailInfo subItem = new OndemandCourseDetailInfo();

                    subItem.setId(tmpNode.getString("id"));
                    subItem.setWatchnum(tmpNode.getInt("watchnum"));
                    subItem.setDescription(tmpNode.getString("description"));
                    subItem.setDetailurl(tmpNode.getString("detailurl"));
                    subItem.setLimage(tmpNode.getString("limage"));
                    subItem.setPrice(tmpNode.getString("price"));
                    subItem.setTitle(tmpNode.getString("title"));

                    data.getCourseDetail().add(subItem);
                }

			} catch (JSONException e) {
				System.out.println("OndemandCourse: json解析错误");
			}
		}
	}
}
