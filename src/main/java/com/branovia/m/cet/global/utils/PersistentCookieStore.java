/*
 * Implements java.net.CookieStore on one JSON string in SharedPreferences. Each call reloads the
 * whole list with load, changes it, and writes it back with save, under a class-wide lock. Each
 * entry pairs a cookie with its absolute expiry in milliseconds, which load turns back into a
 * remaining max-age and uses to skip expired cookies. A cookie is identified by name, domain and
 * path, compared without case, so adding one replaces any earlier cookie with the same identity.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A java.net.CookieStore kept in the SharedPreferences file "CookiePrefsFile", so the login
 * cookies survive a restart. Every instance reads and writes the same file.
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";
    private static final String KEY = "cookies";
    /**
     * The lock is static because all instances share one file, so their read-modify-write cycles
     * must not interleave.
     */
    private static final Object LOCK = new Object();

    private final SharedPreferences prefs;

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Entries: the cookie and its absolute expiry in ms (-1 for a session cookie). */
    private List<Object[]> load() {
        List<Object[]> list = new ArrayList<>();
        try {
            // A missing key reads as "[]". Any parse error stops the loop and returns the cookies
            // read so far.
            JSONArray array = new JSONArray(prefs.getString(KEY, "[]"));
            long now = System.currentTimeMillis();
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                HttpCookie c = new HttpCookie(o.getString("name"), o.optString("value"));
                // optString with a null default keeps an absent domain or path null instead of
                // turning it into a string.
                c.setDomain(o.optString("domain", null));
                c.setPath(o.optString("path", null));
                c.setSecure(o.optBoolean("secure"));
                c.setHttpOnly(o.optBoolean("httpOnly"));
                c.setVersion(o.optInt("version"));
                // -1 marks a session cookie, which is kept with no max-age. Otherwise, an expiry
                // 90 000 ms ahead becomes a max-age of 90 s. One at or before now is skipped here
                // and left out of the file by the next save.
                long expiry = o.optLong("expiry", -1);
                if (expiry >= 0) {
                    if (expiry <= now) {
                        continue;
                    }
                    c.setMaxAge((expiry - now) / 1000);
                }
                // The original absolute expiry is kept, so repeated load and save cycles do not
                // shift it.
                list.add(new Object[]{c, expiry});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private void save(List<Object[]> list) {
        JSONArray array = new JSONArray();
        try {
            for (Object[] entry : list) {
                HttpCookie c = (HttpCookie) entry[0];
                JSONObject o = new JSONObject();
                o.put("name", c.getName());
                o.put("value", c.getValue());
                o.put("domain", c.getDomain());
                o.put("path", c.getPath());
                o.put("secure", c.getSecure());
                o.put("httpOnly", c.isHttpOnly());
                o.put("version", c.getVersion());
                // On Android, putting a null value removes the key, so a null domain or path is
                // left out and load reads it back as null.
                o.put("expiry", entry[1]);
                array.put(o);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // load already sees this list.
        prefs.edit().putString(KEY, array.toString()).apply();
    }

    private static boolean same(HttpCookie a, HttpCookie b) {
        // Name, domain and path together identify a cookie, all compared without case; value,
        // flags and expiry do not count.
        return a.getName().equalsIgnoreCase(b.getName())
                && eq(a.getDomain(), b.getDomain()) && eq(a.getPath(), b.getPath());
    }

    private static boolean eq(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        if (cookie == null) {
            return;
        }
        // A cookie with no domain is bound to the request host, and one with no path gets "/", so
        // later lookups on that host match it.
        if (cookie.getDomain() == null && uri != null && uri.getHost() != null) {
            cookie.setDomain(uri.getHost());
        }
        if (cookie.getPath() == null) {
            cookie.setPath("/");
        }
        synchronized (LOCK) {
            List<Object[]> list = load();
            // Every earlier entry with the same identity is removed first, so a new cookie
            // replaces the old one instead of duplicating it.
            for (Iterator<Object[]> it = list.iterator(); it.hasNext(); ) {
                if (same((HttpCookie) it.next()[0], cookie)) {
                    it.remove();
                }
            }
            // Max-age 0 means delete: the old entry is already gone and nothing is added. A
            // negative max-age is stored as a session cookie (-1). Max-age 3600 set at time T is
            // stored as T + 3 600 000.
            if (cookie.getMaxAge() != 0) {
                long expiry = cookie.getMaxAge() < 0 ? -1 : System.currentTimeMillis() + cookie.getMaxAge() * 1000;
                list.add(new Object[]{cookie, expiry});
            }
            save(list);
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        String host = uri == null ? null : uri.getHost();
        // A URI with no path is treated as "/", which matches cookie path "/" only.
        String path = uri == null || uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        boolean https = uri != null && "https".equalsIgnoreCase(uri.getScheme());
        synchronized (LOCK) {
            for (Object[] entry : load()) {
                HttpCookie c = (HttpCookie) entry[0];
                // A cookie is skipped only when both host and domain are known, domainMatches
                // rejects them, and they are not equal ignoring case.
                if (host != null && c.getDomain() != null && !HttpCookie.domainMatches(c.getDomain(), host)
                        && !c.getDomain().equalsIgnoreCase(host)) {
                    continue;
                }
                // The path rule is a plain prefix test: cookie path "/api" matches "/api/v1".
                if (c.getPath() != null && !path.startsWith(c.getPath())) {
                    continue;
                }
                // Secure cookies are returned only for https URIs.
                if (c.getSecure() && !https) {
                    continue;
                }
                result.add(c);
            }
        }
        return result;
    }

    @Override
    public List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        synchronized (LOCK) {
            for (Object[] entry : load()) {
                result.add((HttpCookie) entry[0]);
            }
        }
        return result;
    }

    @Override
    public List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        // getCookies takes the lock itself, so this loop runs outside it on a snapshot.
        for (HttpCookie c : getCookies()) {
            if (c.getDomain() != null) {
                try {
                    // A leading dot is dropped, so ".example.com" becomes host "example.com".
                    // Every URI uses http, and a cookie whose URI cannot be built is skipped.
                    String d = c.getDomain().startsWith(".") ? c.getDomain().substring(1) : c.getDomain();
                    result.add(new URI("http", d, c.getPath(), null));
                } catch (Exception ignored) {
                }
            }
        }
        return result;
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        synchronized (LOCK) {
            List<Object[]> list = load();
            boolean removed = false;
            for (Iterator<Object[]> it = list.iterator(); it.hasNext(); ) {
                // Matching uses the same identity as add, so the given cookie's value does not
                // matter. The list is saved even when nothing matched.
                if (same((HttpCookie) it.next()[0], cookie)) {
                    it.remove();
                    removed = true;
                }
            }
            save(list);
            return removed;
        }
    }

    @Override
    public boolean removeAll() {
        synchronized (LOCK) {
            // Removing the key empties the store for every instance, and the method reports true
            // in every case.
            prefs.edit().remove(KEY).apply();
        }
        return true;
    }
}
