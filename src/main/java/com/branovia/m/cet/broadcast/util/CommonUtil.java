package com.branovia.m.cet.broadcast.util;

import android.content.Context;

/**
 * Small checks the live room's share dialogs need.
 */
public class CommonUtil {

    /** True when the app with this package name is installed. */
    public static boolean hasApp(Context context, String packageName) {
        return com.branovia.m.cet.base.basic.CommonUtil.hasApp(context, packageName);
    }
}
