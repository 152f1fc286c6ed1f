/*
 * Application that starts EllezoSdk and sets NoHttp's global configuration. OkHttp runs requests
 * with 30-second connect and read timeouts (30000 ms), responses and cookies persist in
 * database-backed stores, and failed requests retry twice.
 */
package com.drarono.ycysj.app.base;

import android.app.Application;
import android.content.Context;

import com.ellezo.sign.EllezoSdk;
import com.yanzhenjie.nohttp.InitializationConfig;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

public class DemoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        EllezoSdk.Init(this);

        /**
         * 全局设置OkHttp为网络执行者，当使用OkHttp时请使用这个。
         */
        InitializationConfig config = InitializationConfig.newBuilder(this)
                .connectionTimeout(30000)
                .readTimeout(30000)
                // 全局缓存，使用DBCacheStore。
                .cacheStore(new DBCacheStore(this).setEnable(true))
                // 全局Cookie，使用DBCookieStore。
                .cookieStore(new DBCookieStore(this).setEnable(true))
                // 全局配置
                .networkExecutor(new OkHttpNetworkExecutor())
                .retry(2)
                .build();
        // Must run before any NoHttp request, which is why it sits in onCreate ahead of any
        // activity.
        NoHttp.initialize(config);

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

}
