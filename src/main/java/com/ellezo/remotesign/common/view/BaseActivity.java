/*
 * Base activity that adds one helper for showing an alert that cannot be cancelled and, when
 * confirmed, optionally finishes the activity.
 */
package com.ellezo.remotesign.common.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.app.AppCompatActivity;

/**
 * 面签页面基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    public void showErrorInfo(String msg, final boolean finishAfter) {
        // No dialog is shown once the activity is finishing, because its window may already be
        // going away.
        if (isFinishing()) {
            return;
        }
        // Because the dialog cannot be cancelled, Back and outside taps do nothing, so the button
        // is the only way out. It finishes the activity only when finishAfter is true.
        new AlertDialog.Builder(this).setTitle("提示").setMessage(msg).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (finishAfter) {
                            finish();
                        }
                    }
                }).create().show();
    }
}
