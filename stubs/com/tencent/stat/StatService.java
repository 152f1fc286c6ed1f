// Stand-in for Tencent MTA's StatService: analytics calls are accepted and go nowhere.
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

import java.util.Properties;

public class StatService {
    public static boolean startStatService(Context context, String appKey, String requiredMtaVersion) throws MtaSDkException {
        return true;
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
