package com.branovia.m.cet.module.utils;

import android.content.Context;

/**
 * Helpers of the trade screens.
 */
public class CommonUtil {

    private CommonUtil() {
    }

    /** @return whether the app with this package name is installed */
    public static boolean hasApp(Context context, String packageName) {
        return com.branovia.m.cet.base.basic.CommonUtil.hasApp(context, packageName);
    }
}
