/*
 * Turns a play-history response into a list of MyhistoryInfo, one per element of "data". It also
 * stores the response's "global" paging fields in a static GlobalInfo that getGlobalInfo returns.
 * MyhistoryAty calls it after checking that "data" exists. Each call replaces the static value, so
 * it reflects the most recently parsed response and is null before any call.
 */
package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyhistoryAnalysis {
    static GlobalInfo globalInfo;
    /**
     * A JSONException anywhere ends parsing and returns what has been built so far. That is an
     * empty list if "global" or "data" is missing, or the entries before the first element that
     * lacks a required key.
     */
    public static ArrayList<MyhistoryInfo> getMyhistory(String str) {
        ArrayList<MyhistoryInfo> arrayList = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(str);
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
                MyhistoryInfo myhistoryInfo = new MyhistoryInfo();

                // Values are read with getString, so numeric JSON values such as percent or
                // position arrive in string form.
                myhistoryInfo.setDetailurl(jsonObject.getString("detailurl"));
                myhistoryInfo.setEnter_time(jsonObject.getString("enter_time"));
                myhistoryInfo.setId(jsonObject.getString("id"));
                myhistoryInfo.setLeave_time(jsonObject.getString("leave_time"));
                myhistoryInfo.setLimage(jsonObject.getString("limage"));
                myhistoryInfo.setPercent(jsonObject.getString("percent"));
                myhistoryInfo.setPlaynum(jsonObject.getString("playnum"));
                myhistoryInfo.setPosition(jsonObject.getString("position"));
                myhistoryInfo.setSkillicon(jsonObject.getString("skillicon"));
                myhistoryInfo.setState(jsonObject.getString("state"));
                myhistoryInfo.setTitle(jsonObject.getString("title"));
                myhistoryInfo.setType(jsonObject.getString("type"));
                arrayList.add(myhistoryInfo);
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
