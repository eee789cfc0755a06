/*
 * Parses a favourites response into a list of MyfavInfo and stores the paging block from the same
 * response in a static GlobalInfo. Each call overwrites the static field, and getGlobalInfo reads
 * it back. Callers must therefore parse before reading paging data, and the value is null until
 * the first call.
 */
package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyfavInfoAnalysis {

    static GlobalInfo globalInfo;

    /**
     * Every key is read with getString, so any missing key throws and stops parsing, but entries
     * read before that point are still returned. For example, three entries where the second lacks
     * "tutor" yield a list of one.
     */
    public static ArrayList<MyfavInfo> getMyfavInfo(String str) {
        ArrayList<MyfavInfo> arrayList = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(str);
            // This is replaced before the "global" block is read. A failure there leaves a new
            // GlobalInfo holding only the fields set so far, while input that is not JSON at all
            // leaves the previous value in place.
            globalInfo = new GlobalInfo();
            JSONObject global = jo.getJSONObject("global");
            globalInfo.setCurr_page(global.getString("curr_page"));
            globalInfo.setNext(global.getString("next"));
            globalInfo.setPages(global.getString("pages"));
            globalInfo.setPrev(global.getString("prev"));
            globalInfo.setRows(global.getString("rows"));

            JSONArray jsonArray = jo.getJSONArray("data");
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                MyfavInfo myfavInfo = new MyfavInfo();
                myfavInfo.setCancel(jsonObject.getString("cancel"));
                myfavInfo.setDetailurl(jsonObject.getString("detailurl"));
                myfavInfo.setId(jsonObject.getString("id"));
                myfavInfo.setLimage(jsonObject.getString("limage"));
                myfavInfo.setPercent(jsonObject.getString("percent"));
                myfavInfo.setSkillicon(jsonObject.getString("skillicon"));
                myfavInfo.setTitle(jsonObject.getString("title"));
                myfavInfo.setTutor(jsonObject.getString("tutor"));
                myfavInfo.setType(jsonObject.getString("type"));
                myfavInfo.setWatchnum(jsonObject.getString("watchnum"));
                arrayList.add(myfavInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    public static GlobalInfo getGlobalInfo() {
        return globalInfo;
    }
}
