package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MytargetAnalysis {

    /**
     * Reads the "data" array of the getintent reply, newest target first, one TargetInfo per
     * entry's "content". Bad JSON gives the rows read so far.
     */
    public static ArrayList<TargetInfo> getTarget(String str) {
        ArrayList<TargetInfo> arrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                TargetInfo targetInfo = new TargetInfo();
                targetInfo.setContent(jsonArray.getJSONObject(i).optString("content"));
                arrayList.add(targetInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
