// Stand-in for OkGo's cookie store: the in-memory cookie jar of OkGo's default OkHttp client.
package com.lzy.okgo.db;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Cookies live only in this list and are lost when the process ends, unlike OkGo's CookieManager,
 * which keeps them in its SQLite database.
 */
public final class CookieManager implements CookieJar {
    private static final CookieManager INSTANCE = new CookieManager();
    private final List<Cookie> cookies = new ArrayList<>();

    public static CookieManager getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        for (Cookie cookie : list) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie old = it.next();
                if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                        && old.path().equals(cookie.path())) it.remove();
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) it.remove();
            else if (cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    public synchronized void deleteAll() {
        cookies.clear();
    }
}
