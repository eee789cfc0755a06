/*
 * Converts density-independent pixels to device pixels, rounding half up, using either the system
 * display's density or a given context's.
 */
package com.branovia.gxvod.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixel conversions.
 */
public class MetricsUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
