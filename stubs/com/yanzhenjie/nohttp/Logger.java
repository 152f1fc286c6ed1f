// Stand-in for NoHttp's Logger: switches request logging to logcat on or off.
package com.yanzhenjie.nohttp;

import android.util.Log;

public class Logger {

    private static boolean sDebug;

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    static void d(String msg) {
        if (sDebug) {
            Log.d("NoHttp", msg);
        }
    }
}
