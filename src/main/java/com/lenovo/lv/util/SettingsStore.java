/*
 * Wraps one private SharedPreferences file with typed reads and writes by key. init must run
 * before any other method, since each of them uses prefs directly and throws NullPointerException
 * while it is null. Writes use commit, so each put returns only after the value has been written.
 */
package com.lenovo.lv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lenovo.lv.LVApplication;

public final class SettingsStore {

    private static SharedPreferences prefs = null;// 保存简单的KV集合

    /**
     * A missing key reads as 0.
     */
    public static int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * Synchronized so that concurrent first calls create prefs only once; later calls do nothing.
     */
    public static synchronized void init() {
        if (prefs == null) {
            Context context = LVApplication.getInstance();
            prefs = context.getSharedPreferences("com.lenovo.levoice_preferences", Context.MODE_PRIVATE);
        }
    }

    public static void putInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static void putLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    public static String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

}
