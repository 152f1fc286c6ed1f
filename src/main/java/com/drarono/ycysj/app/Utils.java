/*
 * Creates and shows a horizontal progress dialog running from 0 to 100 that the back key cannot
 * cancel; the caller updates its progress and closes it.
 */
package com.drarono.ycysj.app;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 视频/音频压缩时的进度框
 */
public class Utils {

    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }
}
