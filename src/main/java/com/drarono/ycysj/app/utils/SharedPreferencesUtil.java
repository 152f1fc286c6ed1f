/*
 * Wraps one named, private SharedPreferences file and reads or writes string values in it.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 按文件名保存的 SharedPreferences（登录信息、字典缓存都在 "user" 文件中）
 */
public class SharedPreferencesUtil {
    private final SharedPreferences mPreferences;

    private SharedPreferencesUtil(Context context, String name) {
        mPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil newInstance(Context context, String name) {
        return new SharedPreferencesUtil(context, name);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit writes to disk synchronously on the calling thread, and its success result is
        // ignored.
        mPreferences.edit().putString(key, value).commit();
    }
}
