/* Stand-in for the in-house QR scanner library module (com.yo.dimenscodetools, not published): dp/px conversion. */
package com.yo.dimenscodetools.utils;

import android.content.Context;

public class PixDpUtils {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + (dp < 0 ? -0.5f : 0.5f));
    }
}
