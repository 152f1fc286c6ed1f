/*
 * Keeps one shared toast so a new message replaces the one still on screen.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 单例 Toast，连续提示时只显示最后一条
 */
public class ToastUtilStance {
    private static final ToastUtilStance INSTANCE = new ToastUtilStance();
    private Toast mToast;

    public static ToastUtilStance getToastUtil() {
        return INSTANCE;
    }

    public void showToast(Context context, String text) {
        // Cancelling the previous toast first is what stops messages from queuing behind each
        // other.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
