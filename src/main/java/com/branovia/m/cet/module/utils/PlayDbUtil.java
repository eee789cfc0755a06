/*
 * Saves and restores playback positions in an SQLite table keyed by video id, through a helper
 * that is created lazily on the application context. updateOrCreateDB writes one row per video and
 * replaces any earlier row. The two seekToLastPosition overloads read the row back and seek only
 * when a position above zero is stored: one serves an IMediaPlayer and the other a VODPlayer.
 */
package com.branovia.m.cet.module.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.branovia.m.cet.global.CETApplication;
import com.branovia.m.cet.module.module.ondemand.ui.OndemandCourseFragment;
import com.gensee.media.VODPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Last played position (seconds) of each video, kept in a small database, so playback resumes
 * where it stopped.
 */
public class PlayDbUtil {
    /**
     * Made on first use by db and reused after that.
     */
    private static Helper helper;

    private PlayDbUtil() {
    }

    /**
     * Synchronized so that concurrent first calls do not create two helpers. getWritableDatabase
     * opens or creates the file, and the first time it runs Helper.onCreate.
     */
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new Helper(CETApplication.mcontext);
        }
        return helper.getWritableDatabase();
    }

    public static void updateOrCreateDB(String videoId, int seconds) {
        // Null or empty ids are ignored, so no row has a blank key.
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("video_id", videoId);
        values.put("position", seconds);
        // video_id is the primary key, so CONFLICT_REPLACE overwrites the old row: saving 120 and
        // then 300 for one id leaves only 300.
        db().insertWithOnConflict("play_record", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** @return the saved position in seconds, 0 if none */
    private static int lastPosition(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return 0;
        }
        // The id is bound as a parameter, and try-with-resources closes the cursor.
        try (Cursor c = db().rawQuery("SELECT position FROM play_record WHERE video_id = ?", new String[]{videoId})) {
            // No row for the id gives 0, which the callers treat as no saved position.
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public static void seekToLastPosition(IMediaPlayer player, OndemandCourseFragment.WatchInfo info) {
        int seconds = lastPosition(OndemandCourseFragment.WatchInfo.videoid);
        // Nothing happens when there is no player or no saved position.
        if (player != null && seconds > 0) {
            // Seconds become milliseconds for seekTo, so 75 s seeks to 75000 ms; the long literal
            // keeps the product from overflowing int.
            player.seekTo(seconds * 1000L);
        }
    }

    public static void seekToLastPosition(VODPlayer player, String vodId) {
        int seconds = lastPosition(vodId);
        if (player != null && seconds > 0) {
            // The stored seconds are multiplied by 1000 before seeking, so 75 becomes 75000.
            player.seekTo(seconds * 1000);
        }
    }

    private static class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // Version 1 of play_record.db; raising the version makes existing files go through
            // onUpgrade instead of onCreate.
            super(context, "play_record.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // One row per video: video_id is the key and position holds whole seconds.
            db.execSQL("CREATE TABLE IF NOT EXISTS play_record (video_id TEXT PRIMARY KEY NOT NULL, position INTEGER NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
