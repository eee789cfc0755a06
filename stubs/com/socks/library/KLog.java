// Stand-in for the KLog logger: writes the message, or a tag and its values, to android.util.Log.
package com.socks.library;

import android.util.Log;

import java.util.Arrays;

/**
 * Only the bare text is logged; KLog itself also prints the calling class, method and line with
 * each message.
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    private static String text(Object msg) {
        if (msg instanceof Object[]) return Arrays.toString((Object[]) msg);
        return String.valueOf(msg);
    }

    private static String text(Object[] objects) {
        if (objects == null) return "null";
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) sb.append(sb.length() == 0 ? "" : " ").append(text(o));
        return sb.toString();
    }

    public static void d(Object msg) {
        Log.d(TAG, text(msg));
    }

    public static void d(String tag, Object... objects) {
        Log.d(tag, text(objects));
    }

    public static void e(Object msg) {
        Log.e(TAG, text(msg));
    }

    public static void e(String tag, Object... objects) {
        Log.e(tag, text(objects));
    }
}
