// Stand-in for the NoHttp library's entry point (com.yanzhenjie.nohttp.NoHttp): global config, queues, download requests.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.RequestQueue;

public class NoHttp {

    private static InitializationConfig sConfig;

    public static void initialize(Context context) {
        initialize(InitializationConfig.newBuilder(context).build());
    }

    public static void initialize(InitializationConfig config) {
        sConfig = config;
    }

    public static InitializationConfig getInitializeConfig() {
        if (sConfig == null) {
            throw new IllegalStateException("NoHttp.initialize() has not been called");
        }
        return sConfig;
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue(3);
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue(3);
    }

    public static DownloadRequest createDownloadRequest(String url, String fileFolder, String filename,
                                                       boolean isRange, boolean isDeleteOld) {
        return new DownloadRequest(url, RequestMethod.GET, fileFolder, filename, isRange, isDeleteOld);
    }
}
