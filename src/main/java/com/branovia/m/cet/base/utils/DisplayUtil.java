package com.branovia.m.cet.base.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp/sp to pixel conversion, rounded to the nearest pixel.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    /** Uses the system display metrics, for callers that hold no context. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
