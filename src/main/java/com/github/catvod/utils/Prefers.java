/*
 * Static helpers over the app's default shared preferences, reached through App.instance, so they
 * work only after the application's onCreate has run. put writes asynchronously with apply.
 * getString gives an empty string for an absent key.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

import java.io.File;

public class Prefers {

    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static void put(Object value, String key) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static File cacheDir() {
        return App.instance.getCacheDir();
    }
}
