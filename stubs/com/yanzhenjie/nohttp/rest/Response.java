// Stand-in for NoHttp's Response: the parsed answer of a request.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final T result;

    Response(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
