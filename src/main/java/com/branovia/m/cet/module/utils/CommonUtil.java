package com.branovia.m.cet.module.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helpers of the trade screens.
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /** @return whether the app with this package name is installed */
    public static boolean hasApp(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
