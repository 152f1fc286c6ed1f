/*
 * Callback interface with a success path that carries data and a failure path that carries
 * nothing.
 */
package com.ellezo.sign.callback;

/**
 * 单个请求/上传结果回调
 */
public interface TransferListener {

    void onUploadSuccess(String data);

    void onDownloadFailed();
}
