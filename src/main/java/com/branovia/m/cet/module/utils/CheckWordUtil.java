package com.branovia.m.cet.module.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.branovia.m.cet.global.utils.QNet;
import com.branovia.m.cet.index.GXWordAty;
import com.branovia.m.cet.index.GXWordInfo;

import java.util.HashMap;

/**
 * Clipboard code ("#贵口令#"): when a page comes to the front and the plain-text clipboard holds
 * the marker, the text is looked up on the server and its answer shown on GXWordAty. Any
 * plain-text clip is cleared once read, so the same clip is never sent twice.
 */
public class CheckWordUtil {
    private static final String MARKER = "#贵口令#";

    private CheckWordUtil() {
    }

    public static void checkWord(Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClipDescription() == null
                || !clipboard.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return;
        }
        ClipData clip = clipboard.getPrimaryClip();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            CharSequence text = clip.getItemAt(i).getText();
            if (text != null) {
                sb.append(text).append(';');
            }
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
        if (!sb.toString().contains(MARKER)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", sb.toString());
        final Context app = activity.getApplicationContext();
        QNet.post("https://v.cet-app.example/api/clipboard", params, response -> {
            try {
                GXWordInfo info = new Gson().fromJson(response, GXWordInfo.class);
                if (info != null && !"0".equals(info.getShow())) {
                    app.startActivity(new Intent(app, GXWordAty.class).putExtra("keyInfo", info)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
