/*
 * Thin wrappers over Log.i; long text is split because logcat truncates very long lines.
 */
package com.drarono.ycysj.app.utils;

import android.util.Log;

public class Logger {

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** 日志过长时分段打印 */
    public static void showLogCompletion(String tag, String msg, int showCount) {
        // 10 characters with showCount 4 print as 4, 4 and 2.
        for (int i = 0; i < msg.length(); i += showCount) {
            Log.i(tag, msg.substring(i, Math.min(msg.length(), i + showCount)));
        }
    }
}
