/*
 * Converts between OkHttp cookies and the header maps a java.net.CookieHandler works with. Saving
 * writes each cookie as a Set-Cookie line for the response URI. Loading parses the Cookie headers
 * the handler returns into name-value cookies for the request host.
 */
package com.branovia.m.cet.di.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Lets OkHttp share the cookies of a java.net.CookieHandler (the app's persistent store), so
 * Retrofit calls carry the same login as Volley ones. A null handler keeps no cookies.
 */
public class CookieJarImpl implements CookieJar {
    private final CookieHandler cookieHandler;

    public CookieJarImpl(CookieHandler cookieHandler) {
        this.cookieHandler = cookieHandler;
    }

    @Override
    public void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        if (cookieHandler == null) {
            return;
        }
        // Cookie.toString() gives the Set-Cookie form with its attributes, for example "sid=abc;
        // path=/".
        List<String> headers = new ArrayList<>();
        for (Cookie cookie : cookies) {
            headers.add(cookie.toString());
        }
        Map<String, List<String>> multimap = Collections.singletonMap("Set-Cookie", headers);
        try {
            // An IOException is printed and these cookies are dropped; the call itself does not
            // fail.
            cookieHandler.put(url.uri(), multimap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        if (cookieHandler == null) {
            return Collections.emptyList();
        }
        Map<String, List<String>> headers;
        try {
            // The handler is given no request headers and returns the Cookie lines it would add
            // for this URI.
            headers = cookieHandler.get(url.uri(), new HashMap<>());
        } catch (IOException e) {
            e.printStackTrace();
            return Collections.emptyList();
        }
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            String key = entry.getKey();
            if (!"Cookie".equalsIgnoreCase(key) && !"Cookie2".equalsIgnoreCase(key)) {
                continue;
            }
            for (String header : entry.getValue()) {
                // For example, "a=1; $Version=1; b=\"xy\"" gives a=1 and b=xy; $Version starts
                // with $, so it is skipped.
                for (String pair : header.split(";")) {
                    int eq = pair.indexOf('=');
                    String name = (eq < 0 ? pair : pair.substring(0, eq)).trim();
                    if (name.isEmpty() || name.startsWith("$")) {
                        continue;
                    }
                    // A piece with no '=', such as "flag", becomes a cookie with an empty value.
                    String value = eq < 0 ? "" : pair.substring(eq + 1).trim();
                    if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                        value = value.substring(1, value.length() - 1);
                    }
                    // Only the name and value survive: the request host becomes the domain, and
                    // expiry and other attributes are not carried over.
                    cookies.add(new Cookie.Builder().name(name).value(value).domain(url.host()).build());
                }
            }
        }
        return cookies;
    }
}
