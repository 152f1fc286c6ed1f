/*
 * Base listener with empty methods, so subclasses override only the callbacks they need.
 */
package com.ellezo.sign.http;

/**
 * 请求回调，按需重写
 */
public class SimpleHttpListener<T> {

    public void onSucceed(int what, Result<T> result) {
    }

    public void onFailed(int what) {
    }

    public void onFinish(int what) {
    }
}
