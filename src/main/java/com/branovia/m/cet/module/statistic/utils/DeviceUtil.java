/*
 * A singleton that reads device facts for the statistics: Build fields, screen size in pixels from
 * the context's display metrics, and a root check.
 */
package com.branovia.m.cet.module.statistic.utils;

import android.os.Build;
import android.util.DisplayMetrics;

import java.io.File;

/**
 * Facts about the device for the statistics.
 */
public class DeviceUtil {
    private static final DeviceUtil INSTANCE = new DeviceUtil();

    private DeviceUtil() {
    }

    public static DeviceUtil getInstance() {
        return INSTANCE;
    }

    public String getSystemVersionName() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    private DisplayMetrics metrics() {
        // Relies on ContextUtil's application context; the metrics follow the current
        // configuration, so width and height swap on rotation.
        return ContextUtil.getInstance().getContext().getResources().getDisplayMetrics();
    }

    public int getDeviceHeight() {
        return metrics().heightPixels;
    }

    public int getDeviceWidth() {
        return metrics().widthPixels;
    }

    /** @return whether an su binary is found on the usual paths */
    public boolean isDeviceRooted() {
        // Only these five directories are checked; for example, a file at /system/xbin/su is
        // enough to return true. The file only has to exist, not be executable.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }
}
