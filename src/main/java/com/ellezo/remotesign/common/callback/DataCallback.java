/*
 * Generic callback: success delivers a typed result, while failure delivers only a message string.
 */
package com.ellezo.remotesign.common.callback;

/**
 * 请求结果回调
 */
public interface DataCallback<T> {

    void onSuccess(T result);

    void onFailure(String message);
}
