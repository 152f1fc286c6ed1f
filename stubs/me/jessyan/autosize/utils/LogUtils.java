// Stand-in for AndroidAutoSize (me.jessyan.autosize): its debug-log switch, which nothing in the app turns on.
package me.jessyan.autosize.utils;

public class LogUtils {

    public static boolean isDebug() {
        return false;
    }
}
