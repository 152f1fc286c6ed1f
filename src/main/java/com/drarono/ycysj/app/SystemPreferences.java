/*
 * Static shortcuts over one private preferences file of the application. Each call reopens the
 * file through BaseApp, and writes use apply, so a later read sees the new value at once while the
 * disk write finishes in the background.
 */
package com.drarono.ycysj.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * 应用全局配置（接口地址、消息数等）
 */
public class SystemPreferences {
    private static final String NAME = "system";

    private static SharedPreferences getPreferences() {
        return BaseApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Missing keys read as an empty string here, and as 0 in getInt.
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static int getInt(String key) {
        return getPreferences().getInt(key, 0);
    }

    public static void save(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static void save(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }
}
