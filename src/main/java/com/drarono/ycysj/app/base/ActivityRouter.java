/*
 * Builds an explicit intent for the target activity, copies optional extras and starts it. It can
 * start it plainly or for a result, which returns to the caller under requestCode.
 */
package com.drarono.ycysj.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转，bundle 可以为空
 */
public class ActivityRouter {

    public static void routeTo(Activity activity, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public static void routeTo(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
