/*
 * A single shared helper that records analytics events through MobclickAgent, optionally with one
 * string value, and skips the call when its inputs are empty.
 */
package com.branovia.m.cet.module.module.newcomer;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class UmengUtil {
    private static UmengUtil instance;
    private UmengUtil() {}

    public static UmengUtil getInstance() {
        // Double-checked creation, so the lock is taken only while the instance may still be
        // missing.
        if (instance == null) {
            synchronized (UmengUtil.class) {
                if (instance == null) {
                    instance = new UmengUtil();
                }
            }
        }

        return instance;
    }

    public void takeCount(Context context, String key) {
        if (key != null && key.length() > 0) {
            MobclickAgent.onEvent(context, key);
        }
    }

    public void takeCount(Context context, String key, String value) {
        // Both strings must be non-empty. For example, takeCount(ctx, "mineGiftList", "") sends no
        // event.
        if (key != null && key.length() > 0 && value != null && value.length() > 0) {
            MobclickAgent.onEvent(context, key, value);
        }
    }
}
