/*
 * A singleton that reads the network operator name and the type of the active connection from
 * system services. It returns "" or "NONE" where the platform gives null.
 */
package com.branovia.m.cet.module.statistic.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network facts for the statistics.
 */
public class NetworkUtil {
    private static final NetworkUtil INSTANCE = new NetworkUtil();

    private NetworkUtil() {
    }

    public static NetworkUtil getInstance() {
        return INSTANCE;
    }

    public String getNetworkOperatorName() {
        TelephonyManager tm = (TelephonyManager) ContextUtil.getInstance().getContext().getSystemService(Context.TELEPHONY_SERVICE);
        // A missing TelephonyManager and a null name both become "".
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    /** @return "WIFI", "MOBILE", another type name, or "NONE" */
    public String getNetworkMode() {
        ConnectivityManager cm = (ConnectivityManager) ContextUtil.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected still counts as "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // The type name is uppercased, so callers can compare it exactly with "WIFI" or "MOBILE".
        return info.getTypeName() == null ? "" : info.getTypeName().toUpperCase();
    }
}
