/*
 * A single SQLiteOpenHelper for the download database, which takes its name and table SQL from
 * DatabaseManager. Android calls onCreate the first time the database is opened, and that runs the
 * table SQL.
 */
package com.branovia.gxvod.download.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the download database and creates its table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this number makes Android call onUpgrade on the next open.
     */
    private static final int DB_VERSION = 1;
    private static volatile DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, DatabaseManager.DB_NAME, null, DB_VERSION);
    }

    public static DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseHelper.class) {
                // The application context is kept so the shared helper does not hold an activity.
                if (instance == null) instance = new DatabaseHelper(context.getApplicationContext());
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DatabaseManager.CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(DatabaseManager.CREATE_TABLE_SQL);
    }
}
