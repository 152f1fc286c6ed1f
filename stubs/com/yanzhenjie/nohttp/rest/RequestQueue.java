// Stand-in for NoHttp's RequestQueue: runs requests on worker threads and answers on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> void add(final int what, final RestRequest<T> request, final OnResponseListener<T> listener) {
        listener.onStart(what);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Response<T> response;
                boolean succeed;
                try (okhttp3.Response r = NoHttp.getInitializeConfig().getNetworkExecutor().execute(request.build())) {
                    byte[] body = r.body() == null ? new byte[0] : r.body().bytes();
                    response = new Response<>(request.parseResponse(new Headers(r.headers()), body));
                    succeed = r.isSuccessful();
                } catch (Exception e) {
                    // The exception is dropped here, so the failed response holds only a null
                    // result, whereas NoHttp's Response also carries it for getException().
                    response = new Response<>(null);
                    succeed = false;
                }
                final Response<T> result = response;
                final boolean ok = succeed;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            listener.onSucceed(what, result);
                        } else {
                            listener.onFailed(what, result);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }
}
