// Stand-in for NoHttp's DownloadQueue: downloads files on worker threads and reports on the main thread.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public class DownloadQueue {

    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                File file = new File(request.getFileDir(), request.getFileName());
                try (Response r = NoHttp.getInitializeConfig().getNetworkExecutor()
                        .execute(new Request.Builder().url(request.url).get().build())) {
                    if (!r.isSuccessful() || r.body() == null) {
                        throw new java.io.IOException("HTTP " + r.code() + " " + request.url);
                    }
                    final Headers headers = new Headers(r.headers());
                    final long all = r.body().contentLength();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // isResume is always false and rangeSize 0 here, because this stub
                            // ignores the range flag and always writes the file from its first
                            // byte.
                            listener.onStart(what, false, 0, headers, all);
                        }
                    });
                    file.getParentFile().mkdirs();
                    if (request.deleteOld && file.exists()) {
                        file.delete();
                    }
                    long count = 0;
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            count += n;
                        }
                    }
                    final long total = count;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress comes only once, at 100 with speed 0, after the whole body
                            // is written, whereas NoHttp reports progress while the download runs.
                            listener.onProgress(what, 100, total, 0);
                            listener.onFinish(what, file.getAbsolutePath());
                        }
                    });
                } catch (final Exception e) {
                    file.delete();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadError(what, e);
                        }
                    });
                }
            }
        });
    }
}
