// Stand-in for NoHttp's request base class: url, method, form fields, files or a raw JSON body; subclasses parse the answer.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class RestRequest<T> {

    private final String url;
    private final RequestMethod method;
    private final List<String[]> params = new ArrayList<>();
    private final List<Object[]> files = new ArrayList<>();
    private String jsonBody;

    public RestRequest(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new String[]{key, value == null ? "" : value});
    }

    public void add(String key, FileBinary binary) {
        files.add(new Object[]{key, binary});
    }

    public void setDefineRequestBodyForJson(JSONObject jsonBody) {
        this.jsonBody = jsonBody.toString();
    }

    public void setDefineRequestBodyForJson(String jsonBody) {
        this.jsonBody = jsonBody;
    }

    public String url() {
        return url;
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;

    public Request build() {
        Request.Builder builder = new Request.Builder();
        // Any method other than GET is sent as POST, since this stub's RequestMethod has only GET
        // and POST, while NoHttp's also has PUT, DELETE and others.
        if (method == RequestMethod.GET) {
            HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
            for (String[] p : params) {
                u.addQueryParameter(p[0], p[1]);
            }
            return builder.url(u.build()).get().build();
        }
        RequestBody body;
        if (jsonBody != null) {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        } else if (!files.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String[] p : params) {
                multipart.addFormDataPart(p[0], p[1]);
            }
            for (Object[] f : files) {
                FileBinary binary = (FileBinary) f[1];
                multipart.addFormDataPart((String) f[0], binary.getFileName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), binary.getFile()));
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] p : params) {
                form.add(p[0], p[1]);
            }
            body = form.build();
        }
        return builder.url(url).post(body).build();
    }
}
