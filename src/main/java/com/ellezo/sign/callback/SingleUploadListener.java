/*
 * Callback interface that delivers two string results, a code and data, in one call.
 */
package com.ellezo.sign.callback;

/**
 * 带两个结果值的回调
 */
public interface SingleUploadListener {

    void onUploadSuccess(String code, String data);
}
