/*
 * Wraps NoHttp in two lazily created singletons of the same class: one owns a request queue for
 * text requests, the other a download queue. For text requests, add shows an optional loading
 * dialog on start, wraps the body in a Result, shows a toast on failure if asked, and dismisses
 * the dialog before forwarding finish to the caller's listener. Each instance fills in only one
 * queue, so StringRequests need getInstance and downloads need getDownloadInstance; the other
 * queue field stays null.
 */
package com.ellezo.sign.http;

import android.app.Dialog;
import android.content.Context;

import com.ellezo.sign.dialog.LoadingDialog;
import com.ellezo.sign.util.Toast;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

/**
 * 请求队列与下载队列
 */
public class CallServer {

    private static CallServer callServer;
    private static CallServer downloadServer;

    private RequestQueue requestQueue;
    private DownloadQueue downloadQueue;

    /**
     * Synchronized on the class, so two threads cannot each create a request queue.
     */
    public synchronized static CallServer getInstance() {
        if (callServer == null) {
            callServer = new CallServer();
            callServer.requestQueue = NoHttp.newRequestQueue();
        }
        return callServer;
    }

    public synchronized static CallServer getDownloadInstance() {
        if (downloadServer == null) {
            downloadServer = new CallServer();
            downloadServer.downloadQueue = NoHttp.newDownloadQueue();
        }
        return downloadServer;
    }

    /**
     * @param isLoading 是否显示加载框
     * @param canCancel 加载框是否可取消
     * @param showError 网络失败时是否提示
     */
    public void add(Context context, int what, StringRequest request, final SimpleHttpListener<String> listener,
                    boolean isLoading, boolean canCancel, final boolean showError, String msg) {
        // The dialog is built now but shown only when the queue reports onStart.
        final Dialog dialog = isLoading ? LoadingDialog.createLoadingDialog(context, msg) : null;
        if (dialog != null) {
            dialog.setCancelable(canCancel);
        }
        requestQueue.add(what, request, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
                if (dialog != null) {
                    dialog.show();
                }
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The Result is always marked succeed=true here, because HTTP failures take the
                // onFailed path, and listener.onFailed receives no Result.
                listener.onSucceed(what, new Result<>(true, response.get()));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (showError) {
                    Toast.custom("网络请求失败");
                }
                listener.onFailed(what);
            }

            @Override
            public void onFinish(int what) {
                // The isShowing check covers a dialog that the user cancelled or that never
                // appeared.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Runs after the dialog is gone, on success and on failure alike.
                listener.onFinish(what);
            }
        });
    }

    public void add(int what, DownloadRequest request, DownloadListener listener) {
        // Requires the download singleton; on the request singleton downloadQueue is null.
        downloadQueue.add(what, request, listener);
    }
}
