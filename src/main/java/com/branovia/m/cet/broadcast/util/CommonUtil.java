package com.branovia.m.cet.broadcast.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small checks the live room's share dialogs need.
 */
public class CommonUtil {

    /** True when the app with this package name is installed. */
    public static boolean hasApp(Context context, String packageName) {
        if (context == null || packageName == null) return false;
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
