package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.branovia.m.cet.global.CETApplication;

/**
 * Preferences of one named file (of the application's context), read and written by key.
 */
public class SPUC {
    private final String name;

    public SPUC(String name) {
        this.name = name;
    }

    private SharedPreferences prefs() {
        return CETApplication.mcontext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** @return the value, or "" if none */
    public String getStringPreference(String key) {
        return prefs().getString(key, "");
    }

    public void setStringPreference(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public long getLongPreference(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public void setLongPreference(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
