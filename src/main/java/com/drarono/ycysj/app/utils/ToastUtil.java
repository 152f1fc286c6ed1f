package com.drarono.ycysj.app.utils;

import android.widget.Toast;

import com.drarono.ycysj.app.base.BaseApp;

/**
 * Shows a toast through the BaseApp instance, so callers need no Context.
 */
public class ToastUtil {

    public static void showToast(String text, int duration) {
        Toast.makeText(BaseApp.getInstance(), text, duration).show();
    }
}
