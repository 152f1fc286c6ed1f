/*
 * Builds a logout confirmation dialog whose cancel button only closes it. The confirm handler
 * first wipes the stored preferences and then starts the login screen in a fresh task.
 */
package com.drarono.ycysj.mvp.view.widget;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.drarono.ycysj.mvp.ui.activity.login.LoginActivity;

/**
 * 退出登录确认：清除 "user" 中的登录信息，回到登录页
 */
public class DialogUtils {

    public static void showOutLoginDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出登录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // commit() writes synchronously, so the cleared values are on disk before the
                    // next activity starts.
                    activity.getSharedPreferences("user", Activity.MODE_PRIVATE).edit().clear().commit();
                    // NEW_TASK together with CLEAR_TASK removes every activity in the current
                    // task, so Back cannot return to the logged-in screens.
                    activity.startActivity(new Intent(activity, LoginActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                })
                .show();
    }
}
