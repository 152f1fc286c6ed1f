// Stand-in for NoHttp's database cookie store: keeps the cookies the servers set (in memory) and sends them back.
package com.yanzhenjie.nohttp.cookie;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class DBCookieStore implements CookieJar {

    private final List<Cookie> cookies = new ArrayList<>();
    private boolean enable = true;

    /**
     * The context is ignored, so cookies live only in the list above and are lost with the
     * process, while NoHttp's store keeps them in a database.
     */
    public DBCookieStore(Context context) {
    }

    public DBCookieStore setEnable(boolean enable) {
        this.enable = enable;
        return this;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        if (!enable) {
            return;
        }
        for (Cookie cookie : list) {
            for (int i = cookies.size() - 1; i >= 0; i--) {
                Cookie old = cookies.get(i);
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) {
                    cookies.remove(i);
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cookies) {
            if (enable && cookie.expiresAt() > now && cookie.matches(url)) {
                out.add(cookie);
            }
        }
        return out;
    }
}
