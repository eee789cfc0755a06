/*
 * Handles a tap on a push notification. It reads the payload JSON from the intent's data URI, or
 * from the JMessageExtra extra when there is none, and reports the open to JPush. It then routes
 * to a page using product_type and url from n_extras. Once parsing begins the activity always
 * finishes.
 */
package com.branovia.m.module.push;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.jpush.android.api.JPushInterface;

import com.branovia.m.cet.global.utils.PageIndexUtils;

import org.json.JSONObject;

public class ReceivePushActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleOpenClick();
    }

    private void handleOpenClick() {
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        // The data URI takes precedence, and the extra is consulted only when the URI is absent or
        // empty.
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            // 获取消息内容
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        // With no payload the method returns before the try, so this path does not finish the
        // activity.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // A missing rom_type becomes 0 through optInt, and the value is narrowed to a byte as
            // the report call expects.
            JPushInterface.reportNotificationOpened(this, jsonObject.optString("msg_id"), (byte) jsonObject.optInt("rom_type"));
            String extraJson = jsonObject.optString("n_extras");
            // When n_extras is missing, optString returns an empty string and this constructor
            // throws. The open has already been reported, and the catch and finally still run.
            JSONObject extraJsonObj = new JSONObject(extraJson);
            //跳转到第几个一级页面，具体参考PageIndexUtils
            String productType = extraJsonObj.optString("product_type");
            // No category id is supplied for push routing.
            String cataId = "";
            //带上具体的跳转路径
            String url = extraJsonObj.optString("url");
            PageIndexUtils.startNextActivity(this, productType, cataId, url);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            finish();
        }
    }
}
