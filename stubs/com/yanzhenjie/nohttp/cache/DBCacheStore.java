// Stand-in for NoHttp's database cache store: when enabled, responses are cached on disk under the app's cache dir.
package com.yanzhenjie.nohttp.cache;

import android.content.Context;

import java.io.File;

import okhttp3.Cache;

public class DBCacheStore {

    private final File dir;
    private boolean enable = true;

    public DBCacheStore(Context context) {
        dir = new File(context.getCacheDir(), "nohttp_cache");
    }

    public DBCacheStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    public Cache cache() {
        return enable ? new Cache(dir, 10 * 1024 * 1024) : null;
    }
}
