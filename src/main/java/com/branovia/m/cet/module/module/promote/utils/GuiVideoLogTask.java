/*
 * Upload step for collected video play logs. The base task supplies the log data and target URL,
 * and this class posts them as a form field. The result is reported back through the base class's
 * success and failure callbacks.
 */
package com.branovia.m.cet.module.module.promote.utils;

import android.content.Context;

import com.android.volley.VolleyError;
import com.branovia.gxvod.utils.GXVodLogUtil;
import com.branovia.m.cet.global.utils.QNet;

import java.util.HashMap;
import java.util.Map;

public class GuiVideoLogTask extends GXVodLogUtil.UploadTask {

    public GuiVideoLogTask(Context context, String url) {
        super(context, url);
    }

    @Override
    public void execute() {
        Map<String, String> param = new HashMap<>();
        // The whole log payload is sent as a single parameter named log.
        param.put("log", getData());
        // The response body is ignored; any response counts as success, and any Volley error
        // counts as failure.
        QNet.post(getUrl(), param,
                (String response) -> {
                    onSuccess();
                },
                (VolleyError error) -> {
                    onFailed();
                });
    }
}
