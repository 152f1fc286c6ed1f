/*
 * Carries one call for HttpTask. Method, URL, body and listener are fixed at construction, while
 * headers and contentType are fields set afterwards.
 */
package app.verify.http;

import java.util.Map;

/**
 * One HTTP request and the listener that gets its result.
 */
public class HttpRequest {

    public interface HttpResponseListener {
        void onResponse(String response);

        void onHttpError(String error);
    }

    public final String method;
    public final String url;
    public final String body;
    public final HttpResponseListener listener;
    /**
     * Null means no extra headers are sent.
     */
    public Map<String, String> headers;
    public String contentType;

    public HttpRequest(String method, String url, String body, HttpResponseListener listener) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.listener = listener;
    }
}
