/*
 * Parses an order-list response into MyOrderInfo objects and records the paging block in a static
 * GlobalInfo. Unlike the other parsers here, it reads with the opt methods, so absent fields
 * become empty strings instead of ending the parse. Any exception, including one caused by a
 * missing "global" or "data" block, is caught, and the list built so far is returned.
 */
package com.branovia.m.cet.personal;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyorderAnalysis {
    static GlobalInfo globalInfo;
    public static ArrayList<MyOrderInfo> getMyorderdata(String str) {
        ArrayList<MyOrderInfo> arrayList = new ArrayList<>();
        try {
            JSONObject jo = new JSONObject(str);
            globalInfo = new GlobalInfo();
            // optJSONObject returns null when "global" is absent, so the next line then throws a
            // NullPointerException. The broad catch turns that into an empty list, leaving
            // globalInfo as a new GlobalInfo that no setter has reached.
            JSONObject global = jo.optJSONObject("global");
            globalInfo.setCurr_page(global.optString("curr_page"));
            globalInfo.setNext(global.optString("next"));
            globalInfo.setPages(global.optString("pages"));
            globalInfo.setPrev(global.optString("prev"));
            globalInfo.setRows(global.optString("rows"));

            JSONArray jsonArray = jo.optJSONArray("data");
            int len = jsonArray.length();
            for (int i = 0; i < len; i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                MyOrderInfo myOrderInfo = new MyOrderInfo();

                // closeorder and payurl are set to null when absent, not to the empty string
                // optString would give, so a missing link can be told apart from an empty one.
                if(jsonObject.has("closeorder"))
                {
                    myOrderInfo.setCloseorder(jsonObject.optString("closeorder"));
                }
                else
                {
                    myOrderInfo.setCloseorder(null);
                }
                if(jsonObject.has("payurl"))
                {
                    myOrderInfo.setPayurl(jsonObject.optString("payurl"));
                }
                else
                {
                    myOrderInfo.setPayurl(null);
                }
                // The remaining fields use optString, which yields an empty string for a missing
                // key. For example, an order without "timename" is still added, with timename set
                // to an empty string.
                myOrderInfo.setDetailurl(jsonObject.optString("detailurl"));
                myOrderInfo.setId(jsonObject.optString("id"));
                myOrderInfo.setPrice(jsonObject.optString("price"));
                myOrderInfo.setProduct_name(jsonObject.optString("product_name"));
                myOrderInfo.setProduct_type(jsonObject.optString("product_type"));
                myOrderInfo.setStatus(jsonObject.optString("status"));
                myOrderInfo.setStatus_text(jsonObject.optString("status_text"));
                myOrderInfo.setTime(jsonObject.optString("time"));
                myOrderInfo.setTimename(jsonObject.optString("timename"));
                arrayList.add(myOrderInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }
}
