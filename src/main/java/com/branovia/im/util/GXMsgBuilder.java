/*
 * Assembles one JSON request string. setKeyValue and setCall write top-level fields at once, while
 * setParam gathers entries in a map that build nests under "params" before serializing. Entries
 * with a null or empty key or value are dropped silently.
 */
package com.branovia.im.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GXMsgBuilder {
    private JSONObject rootJsonObject; //整个发送数据的人json对象
    private HashMap<String, String> params;

    public GXMsgBuilder() {
        rootJsonObject = new JSONObject();
        params = new HashMap<>();
    }

    private void setKeyValue(JSONObject jsonObject, String key, String value) {
        if (jsonObject == null || TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public GXMsgBuilder setKeyValue(String key, String value) {
        setKeyValue(rootJsonObject, key, value);
        return this;
    }

    public GXMsgBuilder setCall(String call) {
        setKeyValue("call", call);
        return this;
    }

    public GXMsgBuilder setParam(String key, String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        // A repeated key overwrites the earlier value.
        params.put(key, value);
        return this;
    }

    /**
     * For example, setCall("close").setParam("id","7").build() gives
     * {"call":"close","params":{"id":"7"}}; with no params, the "params" key is left out.
     */
    public String build() {
        if (params.size() > 0) {
            JSONObject paramJsonObject = new JSONObject();
            Set<String> keys = params.keySet();
            for (String key : keys) {
                setKeyValue(paramJsonObject, key, params.get(key));
            }

            try {
                // Calling build again replaces the earlier "params" object rather than merging
                // into it.
                rootJsonObject.put("params", paramJsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return rootJsonObject.toString();
    }
}
