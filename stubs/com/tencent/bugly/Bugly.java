// Stand-in for Tencent Bugly: crash reporting is accepted and sends nothing.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
    }
}
