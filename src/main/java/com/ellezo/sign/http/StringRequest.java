/*
 * NoHttp request type whose response body is turned into text before it reaches the listener.
 */
package com.ellezo.sign.http;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.RestRequest;

import java.nio.charset.StandardCharsets;

/**
 * 响应按 UTF-8 文本返回的请求
 */
public class StringRequest extends RestRequest<String> {

    public StringRequest(String url, RequestMethod requestMethod) {
        super(url, requestMethod);
    }

    @Override
    public String parseResponse(Headers responseHeaders, byte[] responseBody) {
        // Always decodes as UTF-8 and ignores any charset in the headers; bytes that are not valid
        // UTF-8 become replacement characters.
        return new String(responseBody, StandardCharsets.UTF_8);
    }
}
