/*
 * Turns a JSON response string into a list of MybroadcastInfo records, one per element of its
 * "data" array. The response's "global" paging fields go into a static GlobalInfo, which each call
 * replaces. Any JSONException is printed and swallowed, so the caller gets the records added
 * before the failure, possibly none.
 */
package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MybroadcaseAnalysis {

    /**
     * Paging info from the most recent parse, shared by every caller because it is static. It is
     * replaced before "global" is read, so a failing parse can leave it partly filled.
     */
    static GlobalInfo globalInfo;

    public static ArrayList<MybroadcastInfo> getmybroadcast(String jsonstr) {
        ArrayList<MybroadcastInfo> list = new ArrayList<MybroadcastInfo>();
        try {
            JSONObject json = new JSONObject(jsonstr);
            globalInfo = new GlobalInfo();
            // getString throws when a key is absent. One missing field in "global" therefore
            // aborts the whole parse with an empty list. A missing field in an element stops the
            // loop at that element and keeps the earlier ones. For example, if the third element
            // lacks "countdown", the list holds the first two.
            JSONObject globle = json.getJSONObject("global");
            globalInfo.setCurr_page(globle.getString("curr_page"));
            globalInfo.setNext(globle.getString("next"));
            globalInfo.setPages(globle.getString("pages"));
            globalInfo.setPrev(globle.getString("prev"));
            globalInfo.setRows(globle.getString("rows"));
            JSONArray array = json.getJSONArray("data");
            int length = array.length();
            for (int i = 0; i < length; i++) {
                MybroadcastInfo myfavinfo = new MybroadcastInfo();
                JSONObject object = array.getJSONObject(i);
                myfavinfo.setBeginend(object.getString("beginend"));
                myfavinfo.setBegintime(object.getString("begintime"));
                myfavinfo.setBtn(object.getString("btn"));
                myfavinfo.setBtn_text(object.getString("btn_text"));
                myfavinfo.setCountdown(object.getString("countdown"));
                myfavinfo.setDetailurl(object.getString("detailurl"));
                myfavinfo.setEndtime(object.getString("endtime"));
                myfavinfo.setId(object.getString("id"));
                myfavinfo.setProblem(object.getString("problem"));
                myfavinfo.setSkillicon(object.getString("skillicon"));
                myfavinfo.setStatus(object.getString("status"));
                myfavinfo.setStatus_text(object.getString("status_text"));
                myfavinfo.setTitle(object.getString("title"));
                myfavinfo.setTutoravatar(object.getString("tutoravatar"));
                myfavinfo.setTutorurl(object.getString("tutorurl"));
                list.add(myfavinfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;

    }

}
