// Stand-in for MVPArms (com.jess.arms): starting activities, short messages and closing every activity.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /** Starts from the activity in front, or from the application in a new task. */
    public static void startActivity(Intent intent) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        if (current != null) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppManager.getAppManager().getApplication().startActivity(intent);
        }
    }

    /**
     * Shows a Toast, unlike MVPArms, which shows a Snackbar on the activity in front.
     */
    public static void snackbarText(String text) {
        Activity current = AppManager.getAppManager().getCurrentActivity();
        Context context = current != null ? current : AppManager.getAppManager().getApplication();
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Finishes every open activity; the process itself is left running. */
    public static void exitApp() {
        AppManager.getAppManager().killAll();
    }
}
