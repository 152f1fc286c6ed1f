/*
 * Immutable pair of a success flag and a value of any type.
 */
package com.ellezo.sign.http;

/**
 * 请求结果：响应内容及 HTTP 是否成功
 */
public class Result<T> {

    private final boolean succeed;
    private final T result;

    public Result(boolean succeed, T result) {
        this.succeed = succeed;
        this.result = result;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public T getResult() {
        return result;
    }
}
