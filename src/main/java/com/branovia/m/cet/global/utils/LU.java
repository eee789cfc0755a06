package com.branovia.m.cet.global.utils;

import android.util.Log;

/**
 * Short log helper of the older screens.
 */
public class LU {
    private static final String TAG = "LU";

    private LU() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
