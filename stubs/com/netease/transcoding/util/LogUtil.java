// Stand-in for the media toolkit's log writer (com.netease.transcoding.util.LogUtil, vendor part): writes to android.util.Log.
package com.netease.transcoding.util;

import android.content.Context;
import android.util.Log;

public class LogUtil {

    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }

    private static final LogUtil INSTANCE = new LogUtil();

    private LogLevel level = LogLevel.INFO;

    public static LogUtil instance() {
        return INSTANCE;
    }

    public void initLogFile(Context context, LogLevel logLevel) {
        if (logLevel != null) {
            level = logLevel;
        }
    }

    public void d(String tag, String msg) {
        if (level == LogLevel.DEBUG) {
            Log.d(tag, msg);
        }
    }

    public void i(String tag, String msg) {
        if (level.ordinal() <= LogLevel.INFO.ordinal()) {
            Log.i(tag, msg);
        }
    }

    public void i(String tag, String msg, boolean api) {
        i(tag, msg);
    }

    public void w(String tag, String msg) {
        if (level.ordinal() <= LogLevel.WARN.ordinal()) {
            Log.w(tag, msg);
        }
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
