/*
 * Looks the channel up once through the PackageManager and caches the result in a singleton for
 * later calls.
 */
package com.branovia.m.cet.base.library.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * The distribution channel, from the manifest meta-data UMENG_CHANNEL (read once).
 */
public class ChannelUtil {
    private static final ChannelUtil INSTANCE = new ChannelUtil();
    private String channel;

    private ChannelUtil() {
    }

    public static ChannelUtil getInstance() {
        return INSTANCE;
    }

    public String getChannel(Context context) {
        // After a successful read the value is cached, and it is the empty string when the key is
        // missing. If the lookup throws, channel stays null and the next call tries again. A null
        // context with nothing cached returns null.
        if (channel == null && context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                // metaData is null when the manifest declares none, and a value that looks numeric
                // is stored as a number, which String.valueOf turns back into text.
                Object value = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
                channel = value == null ? "" : String.valueOf(value);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return channel;
    }
}
