/*
 * Static wrapper over one private SharedPreferences file. openFile must run before any get or put;
 * otherwise sp is null and those calls throw.
 */
package com.ellezo.sign.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 的本地存储，一个 SharedPreferences 文件
 */
public class PreferUtils {

    private static SharedPreferences sp;

    public static void openFile(Context context) {
        sp = context.getSharedPreferences("ellezo_sign", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public static void put(String key, String value) {
        // apply writes in the background, so the value can be read from memory at once but may not
        // yet be on disk.
        sp.edit().putString(key, value).apply();
    }

    public static void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }
}
