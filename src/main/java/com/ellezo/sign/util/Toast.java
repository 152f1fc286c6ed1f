/*
 * Shows short toasts from text or a string resource id using EllezoSdk.sContext, which must be set
 * before either call.
 */
package com.ellezo.sign.util;

import com.ellezo.sign.EllezoSdk;

public class Toast {

    public static void custom(CharSequence msg) {
        android.widget.Toast.makeText(EllezoSdk.sContext, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    public static void custom(int resId) {
        android.widget.Toast.makeText(EllezoSdk.sContext, resId, android.widget.Toast.LENGTH_SHORT).show();
    }
}
