/*
 * Starts an activity for a result, copying extras from the bundle into the Intent only when a
 * bundle is given.
 */
package com.ellezo.sign.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class IntentUtil {

    public static void startActivtyForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
