/*
 * Formats millisecond times for display, and keeps each video's last playback position in a
 * private SharedPreferences file keyed by video id.
 */
package com.branovia.gxvod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * Time formatting and the saved playback position of each video.
 */
public class GXUtils {

    private static final String PROGRESS_PREFS = "GX_VOD_PROGRESS";

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from one hour on. */
    public static String stringForTime(long timeMs) {
        // Zero, negative values and a full day or more all show 00:00. Example: 3723000 ms is 3723
        // s and gives 01:02:03, while 65000 ms gives 01:05.
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) return "00:00";
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60, minutes = (totalSeconds / 60) % 60, hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PROGRESS_PREFS, Context.MODE_PRIVATE);
    }

    public static void saveProgress(Context context, String videoId, long position) {
        // A null context or id is ignored, so nothing is stored and getSavedProgress later returns
        // 0.
        if (context == null || videoId == null) return;
        // apply writes in the background, so this returns before the value reaches disk, though
        // later reads already see it.
        prefs(context).edit().putLong(videoId, position).apply();
    }

    /** The position (ms) where the video was left, or 0. */
    public static long getSavedProgress(Context context, String videoId) {
        if (context == null || videoId == null) return 0;
        return prefs(context).getLong(videoId, 0);
    }

    public static void clearSavedProgress(Context context, String videoId) {
        if (context == null || videoId == null) return;
        prefs(context).edit().remove(videoId).apply();
    }
}
