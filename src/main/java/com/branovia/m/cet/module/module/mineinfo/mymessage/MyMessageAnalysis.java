/*
 * Fills the given MyMessageInfo from a JSON response and returns that same object. Nothing is read
 * unless the field "e" equals "9999", and then uid is set and each element of the "data" array
 * becomes one entry in the message list. Empty input is returned untouched.
 */
package com.branovia.m.cet.module.module.mineinfo.mymessage;

import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyMessageAnalysis {

    public static MyMessageInfo getMessageInfo(String jsonString, MyMessageInfo myMessageInfo){
        if(!TextUtils.isEmpty(jsonString)){
            try {
                JSONObject json=new JSONObject(jsonString);
                String e = json.optString("e");
                if("9999".equals(e)){
                    String uid = json.optString("uid");
                    myMessageInfo.setUid(uid);
                    if(json.has("data")){
                        JSONArray data = json.optJSONArray("data");
                        int length = data.length();
                        // The list is cleared only when "data" is present, so a repeated call
                        // replaces the entries instead of appending. A response without "data"
                        // keeps the earlier list.
                        myMessageInfo.getDataArrayList().clear();
                        for(int i=0;i<length;i++){
                            JSONObject dataObj = data.optJSONObject(i);
                            MyMessageInfo.data datas=new MyMessageInfo.data();
                            datas.setTitle(dataObj.optString("title"));
                            datas.setContent(dataObj.optString("content"));
                            datas.setCtime(dataObj.optString("ctime"));
                            datas.setStatus(dataObj.optString("status"));
                            datas.setProduct_type(dataObj.optString("product_type"));
                            datas.setUrl(dataObj.optString("url"));
                            myMessageInfo.getDataArrayList().add(datas);
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure is reported and swallowed, so the caller still gets the
                // object, including any entries added before the failure.
                CrashReport.postCatchedException(e);
                e.printStackTrace();
            }
        }
        return myMessageInfo;
    }
}
