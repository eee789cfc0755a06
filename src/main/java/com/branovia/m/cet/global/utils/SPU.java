/*
 * Thin wrappers over the app's default SharedPreferences for string, int, long and boolean values.
 * Getters fall back to the given default, or to an empty string, when no preferences object is
 * returned. Setters write through commit(), so they block until the value is saved and report
 * whether the write succeeded.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

public final class SPU {
    private SPU(){}

    /**
     * A missing key yields "".
     */
    public static String getStringPreference(Context context, String key) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference != null ? preference.getString(key, "") :  "";
    }
    public static String getStringPreference(Context context, String key, String defValue) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference != null ? preference.getString(key, defValue) :  defValue;
    }
    /**
     * A null or empty key is refused with false before anything is written; the int and long
     * setters do the same.
     */
    public static boolean setStringPreference(Context context, String key,
                                              String value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        if (preference != null) {
            if (!TextUtils.isEmpty(key)) {
                SharedPreferences.Editor editor = preference.edit();
                editor.putString(key, value);
                return editor.commit();
            }
        }
        return false;
    }

    /**
     * Returns defaultValue when the key is absent; a value stored under the key with a different
     * type makes SharedPreferences throw ClassCastException.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference != null ? preference.getBoolean(key, defaultValue):defaultValue;
    }

    public static boolean setIntPreference(Context context, String key, int value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        if (preference != null) {
            if (!TextUtils.isEmpty(key)) {
                SharedPreferences.Editor editor = preference.edit();
                editor.putInt(key, value);
                return editor.commit();
            }
        }
        return false;    }
    /**
     * Same fallback and type rule as getBooleanPreference, and getLongPreference below follows it
     * too.
     */
    public static int getIntPreference(Context context, String key, int defaultValue) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference != null ? preference.getInt(key, defaultValue):defaultValue;
    }
    public static boolean setLongPreference(Context context, String key, long value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        if (preference != null) {
            if (!TextUtils.isEmpty(key)) {
                SharedPreferences.Editor editor = preference.edit();
                editor.putLong(key, value);
                return editor.commit();
            }
        }
        return false;
    }
    public static long getLongPreference(Context context, String key, long defaultValue) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        return preference != null ? preference.getLong(key, defaultValue):defaultValue;
    }
    /**
     * Unlike the string, int and long setters, this one does not reject an empty key.
     */
    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        if (preference != null) {
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean(key, value);
            return editor.commit();
        }
        return false;
    }
    /**
     * Returns commit()'s result; there is no key check here either.
     */
    public static boolean remove(Context context, String key){
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(context);
        if (preference != null) {
            return preference.edit().remove(key).commit();
        }
        return false;
    }
}
