/*
 * Parses a course-list JSON string into MycourseInfo records from its "data" array. The "global"
 * paging fields go into a static GlobalInfo, which getGlobalInfo returns. Fields are read with
 * optString, so absent keys become empty strings instead of ending the parse. Only malformed JSON,
 * a missing "global" object or "data" array, or a non-object element throws. That exception is
 * printed, and the list is returned as built so far.
 */
package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MycourseAnalysis {

    /**
     * Shared by all callers and overwritten by each parse. It is null until the first call of
     * getMycourserInfo.
     */
    static GlobalInfo globalInfo;

    // 解析我的课程页面
    public static ArrayList<MycourseInfo> getMycourserInfo(String jsonstr) {

        ArrayList<MycourseInfo> list = new ArrayList<MycourseInfo>();
        try {
            JSONObject json = new JSONObject(jsonstr);
            globalInfo = new GlobalInfo();
            // 解析分页信息
            JSONObject globaljson = json.getJSONObject("global");
            // Unlike MybroadcaseAnalysis, a missing key here yields "" instead of ending the
            // parse. For example, an element without "percent" still becomes a record whose
            // percent is "".
            globalInfo.setCurr_page(globaljson.optString("curr_page"));
            globalInfo.setNext(globaljson.optString("next"));
            globalInfo.setPages(globaljson.optString("pages"));
            globalInfo.setPrev(globaljson.optString("prev"));
            globalInfo.setRows(globaljson.optString("rows"));
            // 解析内容
            JSONArray jsonArray = json.getJSONArray("data");
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                MycourseInfo mycourseInfo = new MycourseInfo();
                mycourseInfo.setAddtime(object.optString("addtime"));
                mycourseInfo.setDetailurl(object.optString("detailurl"));
                mycourseInfo.setExpiretime(object.optString("expiretime"));
                mycourseInfo.setId(object.optString("id"));
                mycourseInfo.setLimage(object.optString("limage"));
                mycourseInfo.setPercent(object.optString("percent"));
                mycourseInfo.setProblem(object.optString("problem"));
                mycourseInfo.setShort(object.optString("short"));
                mycourseInfo.setSkillicon(object.optString("skillicon"));
                mycourseInfo.setTitle(object.optString("title"));
                mycourseInfo.setTutorurl(object.optString("tutorurl"));
                mycourseInfo.setProduct_type(object.optString("product_type"));
                mycourseInfo.setUrl(object.optString("url"));
                list.add(mycourseInfo);
            }
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return list;

    }

    /**
     * Returns the paging info from the latest parse. That object is created before "global" is
     * read, so it exists but stays empty if "global" is missing.
     */
    public static GlobalInfo getGlobalInfo() {
        return globalInfo;
    }

}
