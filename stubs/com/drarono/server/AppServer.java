// Stands in for the app's server, the sign module's service hosts, the upload-credential (STS)
// endpoints and the OSS bucket: one in-process HTTP server on a free port of 127.0.0.1 that answers
// every call from its Store. The app reaches it only through its own settings (see point()).
package com.drarono.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class AppServer {

    /** The app's envelope ({code:int,msg,data}, 200 = success) or the sign module's ({code:"0",msg,data}). */
    enum Kind { APP, SIGN, RAW }

    public interface Handler {
        Object handle(Call c) throws Exception;
    }

    /** A refused call: the envelope carries code and msg, data is {} (the app never reads a null data). */
    public static class Refused extends RuntimeException {
        final String code;

        Refused(Object code, String msg) {
            super(msg);
            this.code = String.valueOf(code);
        }
    }

    /** A reply that is not an envelope: status, type and bytes. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** The app's answer to a call whose token it does not know: its login has to be done again. */
    public static final int RELOGIN = 401;

    private static AppServer shared;

    final Store store = new Store();
    final Gson gson = new Gson();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Kind> kinds = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    /** token → mobile of the user it was handed to. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    private HttpServer http;
    private String base;

    /** The one stand-in of this JVM, started on first use. */
    public static synchronized AppServer shared() {
        if (shared == null) {
            shared = new AppServer();
            shared.start();
        }
        return shared;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base URL (no trailing slash). */
    public synchronized String start() {
        if (http != null) return base;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "app-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        AppApi.install(this);
        SignApi.install(this);
        Oss.install(this);
        return base;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String base() {
        return base;
    }

    public Store store() {
        return store;
    }

    /** The value for the app's config-script setting (SystemPreferences "basejs"). */
    public String configUrl() {
        return base + "/getapiconfig.js";
    }

    /** The code the SMS call sent to this phone (what the user reads on the phone). */
    public String smsCode(String mobile) {
        JsonObject o = store.one("sms", "mobile", mobile);
        return Store.str(o, "code");
    }

    void route(Kind kind, String method, String path, Handler h) {
        routes.put(method + " " + path, h);
        kinds.put(method + " " + path, kind);
    }

    void get(String path, Handler h) {
        route(Kind.APP, "GET", path, h);
    }

    void post(String path, Handler h) {
        route(Kind.APP, "POST", path, h);
    }

    /** Paths answered without a token. */
    void open(String... paths) {
        for (String p : paths) open.add(p);
    }

    private void serve(HttpExchange ex) {
        Reply reply;
        try {
            Call c = new Call(this, ex);
            String key = c.method + " " + c.path;
            Handler h = routes.get(key);
            Kind kind = kinds.get(key);
            if (h == null) {
                // the sign hosts' paths end in a fixed part; whatever prefix the host has is kept
                for (Map.Entry<String, Handler> e : routes.entrySet()) {
                    if (e.getKey().startsWith("SUFFIX " + c.method + " ") && c.path.endsWith(e.getKey().substring(8 + c.method.length()))) {
                        h = e.getValue();
                        kind = kinds.get(e.getKey());
                    }
                }
            }
            if (h == null) {
                h = Oss.match(this, c);
                kind = Kind.RAW;
            }
            if (h == null) {
                reply = new Reply(404, "text/plain", ("no such call: " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                reply = answer(kind, c, h);
            }
        } catch (Exception e) {
            reply = new Reply(500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        try {
            ex.getResponseHeaders().set("Content-Type", reply.type);
            for (Map.Entry<String, String> e : reply.headers.entrySet()) ex.getResponseHeaders().set(e.getKey(), e.getValue());
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private Reply answer(Kind kind, Call c, Handler h) throws Exception {
        Object data;
        c.kind = kind;
        try {
            if (kind == Kind.APP && !open.contains(c.path)) {
                c.user = userOf(c.token());
                if (c.user == null) throw new Refused(RELOGIN, "登录已失效，请重新登录");
            }
            // one call at a time changes the store
            synchronized (store) {
                data = h.handle(c);
            }
        } catch (Refused r) {
            if (kind == Kind.RAW) return new Reply(Integer.parseInt(r.code), "text/plain", r.getMessage().getBytes(StandardCharsets.UTF_8));
            return envelope(kind, r.code, r.getMessage(), new JsonObject());
        }
        if (data instanceof Reply) return (Reply) data;
        JsonElement d = data == null ? new JsonObject() : data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data);
        return envelope(kind, kind == Kind.SIGN ? "0" : "200", "ok", d);
    }

    private Reply envelope(Kind kind, String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        if (kind == Kind.SIGN) o.addProperty("code", code);
        else o.addProperty("code", Integer.parseInt(code));
        o.addProperty("msg", msg);
        o.add("data", data);
        return json(o);
    }

    static Reply json(JsonElement o) {
        return new Reply(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    JsonObject userOf(String token) {
        String mobile = token == null ? null : tokens.get(token);
        return mobile == null ? null : store.one("users", "mobile", mobile);
    }

    String newToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, Store.str(user, "mobile"));
        return t;
    }

    static String md5(byte[] b) {
        StringBuilder s = new StringBuilder();
        for (byte x : md5raw(b)) s.append(String.format("%02x", x));
        return s.toString();
    }

    static byte[] md5raw(byte[] b) {
        try {
            return MessageDigest.getInstance("MD5").digest(b);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** One request: its path, query, form fields, JSON body, multipart parts and headers. */
    public static class Call {
        final AppServer server;
        final String method;
        final String path;
        final Headers headers;
        final byte[] raw;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject user;
        Kind kind = Kind.APP;

        Call(AppServer server, HttpExchange ex) throws Exception {
            this.server = server;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            while (p.length() > 1 && p.endsWith("/") && !p.endsWith("/service/")) p = p.substring(0, p.length() - 1);
            path = URLDecoder.decode(p, "UTF-8");
            headers = ex.getRequestHeaders();
            raw = read(ex.getRequestBody());
            parse(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(headers.getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(raw, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                multipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (raw.length > 0 && (type.contains("json") || raw[0] == '{' || raw[0] == '[')) {
                try {
                    body = new JsonParser().parse(new String(raw, StandardCharsets.UTF_8));
                    // some sign calls send the JSON text as a JSON string
                    if (body.isJsonPrimitive()) body = new JsonParser().parse(body.getAsString());
                } catch (Exception e) {
                    throw new Refused(400, "bad json");
                }
            }
        }

        private static byte[] read(InputStream in) throws java.io.IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }

        private void parse(String q) throws Exception {
            if (q == null || q.isEmpty()) return;
            for (String kv : q.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        private void multipart(String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!n.find()) continue;
                byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
                if (head.contains("filename=")) files.put(n.group(1), bytes);
                else params.computeIfAbsent(n.group(1), x -> new ArrayList<>()).add(new String(bytes, StandardCharsets.UTF_8));
            }
        }

        /** The auth token: header "token" or "Authorization" (raw value, a "Bearer " prefix dropped). */
        String token() {
            String t = headers.getFirst("token");
            if (t == null || t.isEmpty()) t = headers.getFirst("Authorization");
            return t == null ? null : t.replaceFirst("^Bearer ", "");
        }

        /** A parameter from the query, the form, the multipart fields or the top level of the JSON body. */
        String q(String k) {
            List<String> v = params.get(k);
            if (v != null && !v.isEmpty()) return v.get(0);
            return body.isJsonObject() ? Store.str(body.getAsJsonObject(), k) : null;
        }

        List<String> all(String k) {
            List<String> v = params.get(k);
            return v == null ? new ArrayList<>() : v;
        }

        /** A required parameter: refused with the app's failure code when it is missing. */
        String need(String k) {
            String v = q(k);
            if (v == null || v.trim().isEmpty()) throw new Refused(kind == Kind.SIGN ? "1" : "400", "缺少参数 " + k);
            return v.trim();
        }

        JsonObject json() {
            if (!body.isJsonObject()) throw new Refused(400, "请求体不是JSON对象");
            return body.getAsJsonObject();
        }

        int num(String k, int def) {
            try {
                return Integer.parseInt(q(k));
            } catch (Exception e) {
                return def;
            }
        }
    }

    static JsonPrimitive s(Object v) {
        return new JsonPrimitive(String.valueOf(v));
    }

    static JsonArray arr(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }
}
