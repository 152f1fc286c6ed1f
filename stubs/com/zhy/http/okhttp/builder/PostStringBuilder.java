// Stand-in for okhttputils' POST-a-string builder.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder {
    private final Request.Builder builder = new Request.Builder();
    /**
     * Content that is never set posts an empty body here, while okhttputils throws
     * IllegalArgumentException on null content.
     */
    private String content = "";
    private MediaType mediaType = MediaType.parse("text/plain;charset=utf-8");

    public PostStringBuilder addHeader(String name, String value) {
        builder.addHeader(name, value);
        return this;
    }

    public PostStringBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    public PostStringBuilder mediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(builder.post(RequestBody.create(mediaType, content)).build());
    }
}
