// Stand-in for GeTui push's PushManager: initialisation is accepted; no push server is reached, so no client id or message arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class userServiceClass) {
    }

    public void registerPushIntentService(Context context, Class userIntentServiceClass) {
    }

    public boolean bindAlias(Context context, String alias) {
        return false;
    }
}
