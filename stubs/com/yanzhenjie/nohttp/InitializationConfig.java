// Stand-in for NoHttp's global configuration (timeouts, cache and cookie stores, network executor, retries).
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

public class InitializationConfig {

    final Context context;
    final int connectTimeout;
    final int readTimeout;
    final DBCacheStore cacheStore;
    final DBCookieStore cookieStore;
    final OkHttpNetworkExecutor networkExecutor;
    final int retry;

    private InitializationConfig(Builder builder) {
        context = builder.context;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        cacheStore = builder.cacheStore;
        cookieStore = builder.cookieStore != null ? builder.cookieStore : new DBCookieStore(context);
        // With no executor given, this stub falls back to its OkHttp executor, while NoHttp itself
        // defaults to its URLConnection executor.
        networkExecutor = builder.networkExecutor != null ? builder.networkExecutor : new OkHttpNetworkExecutor();
        retry = builder.retry;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public OkHttpNetworkExecutor getNetworkExecutor() {
        return networkExecutor;
    }

    public static class Builder {
        private final Context context;
        private int connectTimeout = 10000;
        private int readTimeout = 10000;
        private DBCacheStore cacheStore;
        private DBCookieStore cookieStore;
        private OkHttpNetworkExecutor networkExecutor;
        private int retry;

        private Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder connectionTimeout(int timeout) {
            connectTimeout = timeout;
            return this;
        }

        public Builder readTimeout(int timeout) {
            readTimeout = timeout;
            return this;
        }

        public Builder cacheStore(DBCacheStore cacheStore) {
            this.cacheStore = cacheStore;
            return this;
        }

        public Builder cookieStore(DBCookieStore cookieStore) {
            this.cookieStore = cookieStore;
            return this;
        }

        public Builder networkExecutor(OkHttpNetworkExecutor executor) {
            networkExecutor = executor;
            return this;
        }

        public Builder retry(int count) {
            retry = count;
            return this;
        }

        public InitializationConfig build() {
            return new InitializationConfig(this);
        }
    }
}
