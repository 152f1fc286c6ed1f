/*
 * Asks NotificationManagerCompat whether notifications are allowed, which includes the user
 * blocking the whole app.
 */
package com.drarono.ycysj.app.utils;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

public class NotificationUtil {

    /** 是否允许本应用发通知 */
    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
