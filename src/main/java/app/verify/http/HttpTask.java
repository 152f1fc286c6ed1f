/*
 * Performs one blocking HTTP exchange on whichever thread runs it and reports only through the
 * request's listener. Method, content type, headers and an optional UTF-8 body are applied in that
 * order, then the status code decides between reading the whole body and reporting the code.
 */
package app.verify.http;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Sends the request and hands the body of a 200 answer to onResponse; anything else, including
 * an empty or bad URL, goes to onHttpError.
 */
public class HttpTask implements Runnable {

    public final HttpRequest request;

    public HttpTask(HttpRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            connection.setRequestMethod(request.method);
            // Three seconds to connect and three per read wait; a timeout becomes an exception and
            // so reaches onHttpError.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            if (request.contentType != null) {
                connection.setRequestProperty("Content-Type", request.contentType);
            }
            // Applied after Content-Type, so a Content-Type entry in headers replaces contentType.
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (request.body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                out.write(request.body.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // Any other status, other 2xx codes included, is reported as text such as "http code
            // 404", and the body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                request.listener.onHttpError("http code " + code);
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            // Collects the raw bytes and decodes once at the end, so a multi-byte UTF-8 character
            // split across two 1024-byte reads stays intact.
            while ((n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            request.listener.onResponse(bytes.toString("UTF-8"));
        } catch (Exception e) {
            request.listener.onHttpError(String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
