// Stand-in for NoHttp's Headers: the response headers handed to the download listener.
package com.yanzhenjie.nohttp;

public class Headers {

    final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }
}
