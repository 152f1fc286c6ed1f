/*
 * Static logging front that forwards info, warning and error messages to the LogUtil passed to
 * init. Until init runs, or if it is given null, every call is dropped. The field is volatile, so
 * a logger set on one thread is seen by callers on others.
 */
package com.netease.vcloud.video;

import com.netease.transcoding.util.LogUtil;

/**
 * 日志入口: init 之前的日志被丢弃
 */
public class AbstractLog {

    private static volatile LogUtil sLog;

    public static void init(LogUtil log) {
        sLog = log;
    }

    public static void i(String tag, String msg) {
        // Read once into a local so a concurrent init cannot swap the logger between the null
        // check and the call.
        LogUtil log = sLog;
        if (log != null) {
            log.i(tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        LogUtil log = sLog;
        if (log != null) {
            log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        LogUtil log = sLog;
        if (log != null) {
            // The throwable is folded into the message text through its toString, unlike the error
            // overload, which passes it on separately.
            log.w(tag, msg + " " + tr);
        }
    }

    public static void e(String tag, String msg) {
        LogUtil log = sLog;
        if (log != null) {
            log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        LogUtil log = sLog;
        if (log != null) {
            log.e(tag, msg, tr);
        }
    }
}
