/*
 * Makes an activity's window full screen. On Android 9 and later it also lets the window lay out
 * into the cutout area along the short screen edges.
 */
package com.branovia.m.cet.module.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * Full-screen pages that also use the area beside a screen cutout (notch).
 */
public class DisplayCutoutUtil {

    private DisplayCutoutUtil() {
    }

    /** Call before setContentView. */
    public static void openFullScreenModel(Activity activity) {
        // The flag is passed as both the value and the mask, so only the full-screen bit changes.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // layoutInDisplayCutoutMode exists only from API 28, so older devices get only the
        // full-screen flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            // The attributes are written back so the window applies the changed mode.
            activity.getWindow().setAttributes(lp);
        }
    }
}
