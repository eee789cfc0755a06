/*
 * Fills a caller-supplied MyMessageInfo from a JSON string that holds a uid and an optional "data"
 * array of messages, and replaces any entries already in its list.
 */
package com.branovia.m.cet.personal;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyMessageAnalysis {
    public static void getMessageInfo(String json,MyMessageInfo message){
        // A null or empty string leaves message untouched.
        if(!TextUtils.isEmpty(json)){
            try {
                JSONObject jsonObject = new JSONObject(json);
                message.setUid(jsonObject.getString("uid"));
                // Without a "data" key, the entries already in the list stay in place.
                if(jsonObject.has("data")){
                    JSONArray array = jsonObject.getJSONArray("data");
                    int len = array.length();
                    if(message.getDataArrayList().size()>0){
                        message.getDataArrayList().clear();
                    }
                    // Each entry must have title, content, ctime and status. A missing key throws
                    // partway through the loop, and the catch below only logs it. So if the third
                    // entry lacks ctime, the list keeps just the first two.
                    for(int i = 0;i<len;i++){
                        JSONObject object = array.getJSONObject(i);
                        MyMessageInfo.data data = new MyMessageInfo.data();
                        data.setTitle(object.getString("title"));
                        data.setContent(object.getString("content"));
                        data.setCtime(object.getString("ctime"));
                        data.setStatus(object.getString("status"));
                        message.getDataArrayList().add(data);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
