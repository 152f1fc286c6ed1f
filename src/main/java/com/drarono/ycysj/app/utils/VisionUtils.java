/*
 * Reads this app's version name and version code from the PackageManager.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class VisionUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // If the package lookup fails, the result is null, and both getters then return an
            // empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // The integer version code is returned as decimal text, so 12 becomes "12".
        return info == null ? "" : String.valueOf(info.versionCode);
    }
}
