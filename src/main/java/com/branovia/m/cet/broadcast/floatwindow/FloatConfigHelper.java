/*
 * Lazily created singleton that picks the window type for floating overlays according to the
 * device's Android version.
 */
package com.branovia.m.cet.broadcast.floatwindow;

import android.os.Build;

public class FloatConfigHelper {
    private static FloatConfigHelper instance;

    public static FloatConfigHelper getInstance() {
        if (instance == null) {
            synchronized (FloatConfigHelper.class) {
                if (instance == null) {
                    instance = new FloatConfigHelper();
                }
            }
        }
        return instance;
    }

    private FloatConfigHelper() {
    }

    public int getFloatWindowType() {
        // API 26 and above get 2038, and older versions get 2003; for example, a device on API 25
        // gets 2003.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return 2038; // android 8.0以上，TYPE_APPLICATION_OVERLAY
        }

        return 2003; // android 8.0以下，TYPE_SYSTEM_ALERT
    }



}
