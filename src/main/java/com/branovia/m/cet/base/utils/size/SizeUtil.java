/*
 * Reads sizes from display metrics and from framework dimen and bool resources looked up by name;
 * a resource that is missing gives 0 instead of an exception.
 */
package com.branovia.m.cet.base.utils.size;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Sizes of the window, the status bar and the navigation bar, and dp/px conversion.
 */
public class SizeUtil {

    private SizeUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel; 10dp at density
        // 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowsWidth(Context context) {
        return getMetrics(context).widthPixels;
    }

    public static int getWindowsHeight(Context context) {
        return getMetrics(context).heightPixels;
    }

    private static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // Takes the default display's metrics from the window service, so the value can differ
            // from the resource metrics used in the fallback.
            wm.getDefaultDisplay().getMetrics(metrics);
        } else {
            // Used when no window service is returned.
            metrics.setTo(context.getResources().getDisplayMetrics());
        }
        return metrics;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimension(context, "status_bar_height");
    }

    /**
     * @return the navigation bar height when the device shows one, else 0
     */
    public static int getShowNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // Returns 0 only when the framework flag exists and is false; when the flag is absent, the
        // bar height is still returned.
        if (id > 0 && !res.getBoolean(id)) {
            return 0;
        }
        return getDimension(context, "navigation_bar_height");
    }

    private static int getDimension(Context context, String name) {
        Resources res = context.getResources();
        int id = res.getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
