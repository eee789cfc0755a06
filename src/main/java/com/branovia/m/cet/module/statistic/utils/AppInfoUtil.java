/*
 * A singleton that gives the statistics the app's version name from CETApplication.versionName, or
 * an empty string when that is null.
 */
package com.branovia.m.cet.module.statistic.utils;

import com.branovia.m.cet.global.CETApplication;

/**
 * Facts about the app for the statistics.
 */
public class AppInfoUtil {
    private static final AppInfoUtil INSTANCE = new AppInfoUtil();

    private AppInfoUtil() {
    }

    public static AppInfoUtil getInstance() {
        return INSTANCE;
    }

    public String getAppVersionName() {
        return CETApplication.versionName == null ? "" : CETApplication.versionName;
    }
}
