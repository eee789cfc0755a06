/*
 * Logs under one fixed tag; String.valueOf turns a null message into "null".
 */
package com.branovia.m.cet.base.utils.log;

import android.util.Log;

/**
 * App log, under one tag.
 */
public class LogUtil {
    private static final String TAG = "CET";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
