// Stand-in for NoHttp's OkHttp network executor: runs the requests with an OkHttpClient built from the global config.
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpNetworkExecutor {

    private OkHttpClient client;

    synchronized OkHttpClient client(InitializationConfig config) {
        if (client == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(config.connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(config.cookieStore);
            if (config.cacheStore != null && config.cacheStore.cache() != null) {
                builder.cache(config.cacheStore.cache());
            }
            client = builder.build();
        }
        return client;
    }

    public Response execute(Request request) throws IOException {
        InitializationConfig config = NoHttp.getInitializeConfig();
        IOException last = null;
        for (int i = 0; i <= config.retry; i++) {
            try {
                return client(config).newCall(request).execute();
            } catch (IOException e) {
                last = e;
            }
        }
        throw last;
    }
}
