// Stands in for the upload side of the app's server: the config script, the three upload-credential
// (STS/policy) URLs, the OSS bucket's PutObject with its upload callback, and GET of stored files.
package com.drarono.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static com.drarono.server.AppServer.Call;
import static com.drarono.server.AppServer.Kind;
import static com.drarono.server.AppServer.Refused;
import static com.drarono.server.AppServer.Reply;

class Oss {

    static final String BUCKET = "drarono-static";
    /** Credentials live this long, as the STS reply's expire says. */
    static final long LIFE_SECONDS = 3600;
    /** Issued security token → expiry (ms). */
    private static final Map<String, Long> sts = new ConcurrentHashMap<>();

    static void install(AppServer srv) {
        srv.route(Kind.RAW, "GET", "/getapiconfig.js", c -> {
            String b = srv.base();
            return AppServer.json(AppApi.kv("api_url", b, "h5_url", b + "/h5", "image_url", b + "/oss/policy/image",
                    "video_url", b + "/oss/policy/video", "audio_url", b + "/oss/policy/audio"));
        });
        for (String kind : new String[]{"image", "video", "audio"}) {
            srv.route(Kind.RAW, "GET", "/oss/policy/" + kind, c -> policy(srv, kind));
        }
        srv.route(Kind.RAW, "POST", "/oss/callback", c -> AppServer.json(callback(srv, c.q("object"))));
    }

    /**
     * The upload parameters OSSRepository reads; host names the loopback as "localhost" because the OSS
     * SDK sends a bucket endpoint given as an IP address without a Host header.
     * The upload parameters OSSRepository reads: result.{accessid, AccessKeySecret, token, dir, expire, host, fid, callback}. */
    private static Reply policy(AppServer srv, String kind) {
        String token = UUID.randomUUID().toString().replace("-", "");
        long expire = System.currentTimeMillis() / 1000 + LIFE_SECONDS;
        sts.put(token, expire * 1000);
        JsonObject cb = AppApi.kv("callbackUrl", srv.base() + "/oss/callback",
                "callbackBody", "object=${object}&size=${size}&mimeType=${mimeType}",
                "callbackBodyType", "application/x-www-form-urlencoded");
        JsonObject r = AppApi.kv("accessid", "STS." + token.substring(0, 12), "AccessKeySecret", token.substring(12),
                "token", token, "dir", "app/" + kind + "/", "host", srv.base().replace("://127.0.0.1", "://" + BUCKET + ".localhost"),
                "fid", srv.store.newId("F"), "callback", Base64.getEncoder().encodeToString(cb.toString().getBytes(StandardCharsets.UTF_8)));
        r.addProperty("expire", expire);
        return AppServer.json(AppApi.kv("result", r));
    }

    /** What the app's callback URL answers for a stored object: the file's URL. */
    private static JsonObject callback(AppServer srv, String object) {
        if (object == null || !srv.store.files.containsKey(object)) throw new Refused(404, "no such object");
        return AppApi.kv("result", AppApi.kv("url", srv.base() + "/" + object, "object", object));
    }

    /** PUT of an object (path style /bucket/key) and GET of stored files. */
    static AppServer.Handler match(AppServer srv, Call c) {
        String key = c.path.substring(1);
        if (key.startsWith(BUCKET + "/")) key = key.substring(BUCKET.length() + 1);
        String k = key;
        if (c.method.equals("PUT") && !k.isEmpty()) return x -> put(srv, x, k);
        if (c.method.equals("GET") && srv.store.files.containsKey(k)) {
            return x -> new Reply(200, type(k), srv.store.files.get(k));
        }
        return null;
    }

    private static Reply put(AppServer srv, Call c, String key) {
        String token = c.headers.getFirst("x-oss-security-token");
        Long until = token == null ? null : sts.get(token);
        String auth = String.valueOf(c.headers.getFirst("Authorization"));
        // Only the security token and the "OSS " prefix of Authorization are checked here; the
        // signature after the prefix is never verified, unlike OSS, which refuses a request whose
        // signature does not match with 403 SignatureDoesNotMatch.
        if (until == null || !auth.startsWith("OSS ")) return error(403, "InvalidAccessKeyId", "The security token you provided is invalid.");
        if (until < System.currentTimeMillis()) return error(403, "SecurityTokenExpired", "The security token you provided has expired.");
        String md5 = c.headers.getFirst("Content-MD5");
        byte[] digest = AppServer.md5raw(c.raw);
        if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest))) {
            return error(400, "InvalidDigest", "The Content-MD5 you specified was invalid.");
        }
        srv.store.files.put(key, c.raw);
        String etag = "\"" + AppServer.md5(c.raw).toUpperCase() + "\"";
        Reply r;
        String cb = c.headers.getFirst("x-oss-callback");
        if (cb == null) {
            r = new Reply(200, "text/plain", new byte[0]);
        } else {
            JsonObject p = new JsonParser().parse(new String(Base64.getDecoder().decode(cb), StandardCharsets.UTF_8)).getAsJsonObject();
            String url = Store.str(p, "callbackUrl");
            // OSS POSTs the callback to whatever callbackUrl it is given. This stub accepts only
            // its own /oss/callback URL. On a failed callback, OSS keeps the uploaded object and
            // answers 203 CallbackFailed, but this stub also deletes the stored bytes.
            if (url == null || !url.startsWith(srv.base() + "/oss/callback")) {
                // the stand-in calls back only to itself
                srv.store.files.remove(key);
                return error(203, "CallbackFailed", "Error status : 502.");
            }
            String body = String.valueOf(Store.str(p, "callbackBody")).replace("${object}", enc(key))
                    .replace("${size}", String.valueOf(c.raw.length)).replace("${mimeType}", type(key)).replace("${etag}", enc(etag))
                    .replace("${bucket}", BUCKET);
            String object = null;
            for (String kv : body.split("&")) if (kv.startsWith("object=")) object = java.net.URLDecoder.decode(kv.substring(7), StandardCharsets.UTF_8);
            // No HTTP request is sent here, unlike OSS, which POSTs the filled-in callbackBody to
            // callbackUrl and relays that server's reply. This stub reads the object back out of
            // the body and builds the reply by calling callback() directly.
            r = AppServer.json(callback(srv, object));
        }
        r.headers.put("ETag", etag);
        r.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        return r;
    }

    private static Reply error(int status, String code, String msg) {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>" + msg
                + "</Message>\n  <RequestId>" + UUID.randomUUID() + "</RequestId>\n  <HostId>" + BUCKET + "</HostId>\n</Error>";
        Reply r = new Reply(status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
        r.headers.put("x-oss-request-id", UUID.randomUUID().toString());
        return r;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    static String type(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".mp4")) return "video/mp4";
        if (k.endsWith(".pdf")) return "application/pdf";
        if (k.endsWith(".mp3") || k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/mpeg";
        if (k.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }
}
