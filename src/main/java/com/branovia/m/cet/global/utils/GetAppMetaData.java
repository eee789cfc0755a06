/*
 * Reads the UMENG_CHANNEL string from the application's manifest meta-data. It returns null when
 * the activity is null, the package info cannot be read, or the key is missing.
 */
package com.branovia.m.cet.global.utils;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class GetAppMetaData {
    public static String getChannelName(Activity ctx) {
        if (ctx == null) {
            return null;
        }
        String channelName = null;
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = ctx.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            applicationInfo = packageManager.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo == null) {
                System.out.println("applicationInfo == null");
                return null;
            }
            if (applicationInfo.metaData != null) {
                // Bundle.getString returns null when the stored value is not a string, so a purely
                // numeric channel value, which the manifest stores as a number, also yields null.
                channelName = applicationInfo.metaData.getString("UMENG_CHANNEL");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelName;
    }
}
