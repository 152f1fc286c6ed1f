/*
 * Opens the system app-details settings screen for the given package, where that app's permissions
 * can be changed.
 */
package com.ellezo.sign.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到应用的权限设置页
 */
public class PermissionPageUtils {

    private final Context context;
    private final String packageName;

    public PermissionPageUtils(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }

    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        // Expects an Activity context, because no FLAG_ACTIVITY_NEW_TASK is set on the Intent.
        context.startActivity(intent);
    }
}
