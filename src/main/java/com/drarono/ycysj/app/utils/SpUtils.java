/*
 * Reads and writes the default SharedPreferences, choosing the typed accessor from the runtime
 * class of the value stored or of the default read; Integer, Boolean, Long and Float keep their
 * types, and everything else is kept as text.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 默认 SharedPreferences 的存取，值的类型由传入的值/默认值决定
 */
public class SpUtils {

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, Double included, is saved as its String.valueOf text, and a null
            // value becomes the text "null".
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defValue) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        // Falling through casts the default to String, so a default of another type throws
        // ClassCastException, and a null default returns null for a missing key.
        return sp.getString(key, (String) defValue);
    }
}
