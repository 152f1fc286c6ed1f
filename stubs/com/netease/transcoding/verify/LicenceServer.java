// Stand-in for the media toolkit's licence server (the endpoint app.verify.VerifyManager posts to): an in-process
// HTTP server on a free port of 127.0.0.1 that refuses every verify request.
package com.netease.transcoding.verify;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

public class LicenceServer {

    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private LicenceServer(HttpServer server) {
        this.server = server;
    }

    public static LicenceServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        final LicenceServer licence = new LicenceServer(http);
        http.createContext("/", exchange -> {
            licence.requests.incrementAndGet();
            exchange.getRequestBody().readAllBytes();
            byte[] body = "{\"code\":403,\"msg\":\"licence refused\"}".getBytes("UTF-8");
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.start();
        return licence;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/verify";
    }

    public int requestCount() {
        return requests.get();
    }

    public void stop() {
        server.stop(0);
    }
}
