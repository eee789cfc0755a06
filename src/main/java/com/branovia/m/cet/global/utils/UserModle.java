/*
 * Reads the signed-in user's identity from a cookie named "U" kept in PersistentCookieStore. The
 * cookie value is URL-decoded into a query string with fields such as ID= and UN=, which getUserid
 * and getUsername parse afresh on every call, because each call builds a new cookie store. Avatar
 * URLs are derived from the user id. One shared instance is created lazily under a class lock.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;
import android.text.TextUtils;

import com.branovia.m.cet.broadcast.live.LiveConstant;
import com.branovia.m.cet.global.CETApplication;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.UnsupportedEncodingException;
import java.net.HttpCookie;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 用户对象
 */
public class UserModle {
    private static UserModle instance;

    private UserModle() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static UserModle getInstance() {
        if (instance == null) {
            synchronized (UserModle.class) {
                if (instance == null) {
                    instance = new UserModle();
                }
            }
        }
        return instance;
    }

    /**
     * User id offset so that it is never below 1000000000000.
     */
    public long getGenseeUserId() {
        // Id 0, which getUserid returns when logged out, also gets the offset and becomes
        // LIVE_MIN_USER_ID itself; ids already at or above that value pass through unchanged.
        long userid = getUserid();
        if (userid < LiveConstant.LIVE_MIN_USER_ID) {
            userid += LiveConstant.LIVE_MIN_USER_ID;
        }
        return userid;
    }

    @Deprecated
    public static UserModle getInstance(Context context) {
        return getInstance();
    }

    /**
     * Splits the decoded cookie on '&' and parses every field that starts with "ID=", so a later
     * ID field wins. Returns 0 when there is no cookie or no ID field; a non-numeric ID throws
     * NumberFormatException to the caller.
     */
    public int getUserid() {
        String uriQueryString = getUriQueryString();
        if (uriQueryString == null) {
            return 0;
        }
        String[] userInfo = uriQueryString.split("&");
        int userid = 0;
        for (int i = 0; i < userInfo.length; i++) {
            if (userInfo[i].startsWith("ID=")) {
                String replace = userInfo[i].replace("ID=", "");
                userid = Integer.parseInt(replace);
            }
        }
        return userid;
    }

    public boolean isLogin() {
        return getUserid() > 0;
    }

    public String getUsername() {
        String uriQueryString = getUriQueryString();
        if (TextUtils.isEmpty(uriQueryString)) {
            return "";
        }
        String decode = null;
        String username = "";
        try {
            // A '%' not followed by two hex digits is first escaped to "%25", so URLDecoder keeps
            // it as a literal '%' instead of throwing; e.g. "50%off" decodes to "50%off".
            decode = URLDecoder.decode(uriQueryString.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "utf-8");
            String[] split = TextUtils.split(decode, "&");
            int len = split.length;
            for (int j = 0; j < len; j++) {
                String sp = split[j];
                // TextUtils.split keeps empty trailing parts, so "UN=" gives an empty value, which
                // falls through to getNickName below.
                String[] split1 = TextUtils.split(sp, "=");
                if (split1[0].equals("UN")) {
                    try {
                        // The value is decoded once more. An empty result, or any exception such
                        // as a missing value after "UN", falls back to getNickName; exceptions are
                        // also sent to the crash reporter.
                        String temp = split1[1].replaceAll("%(?![0-9a-fA-F]{2})", "%25");
                        username = URLDecoder.decode(temp, "UTF-8");
                        if (!TextUtils.isEmpty(username)) {
                            return username;
                        }
                        return getNickName(decode);
                    } catch (Exception e) {
                        e.printStackTrace();
                        CrashReport.postCatchedException(e);
                        return getNickName(decode);
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only when there is no UN field or an UnsupportedEncodingException occurs, and
        // then returns "".
        return username;
    }

    /**
     * Takes the raw text after "UN=" up to the next "&EM=", or else up to the next "&ID=", so a
     * name containing '=' survives, e.g. "ID=5&UN=a=b&EM=x" gives "a=b". If no "UN=" is found, the
     * index lookup fails and the literal "nickname" is returned.
     */
    private String getNickName(String decode) {
        try {
            String nickname = "";
            if (decode.startsWith("UN=")) {
                nickname = decode.split("UN=")[1];
            } else {
                nickname = decode.split("&UN=")[1];
            }

            if (nickname.contains("&EM=")) {
                nickname = nickname.split("&EM=")[0];
            } else if (nickname.contains("&ID=")) {
                nickname = nickname.split("&ID=")[0];
            }
            return nickname;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "nickname";
    }

    /**
     * Uses the first cookie named "U". Any exception from the store is swallowed and yields null,
     * which getUserid turns into 0. The value is decoded with the single-argument URLDecoder,
     * which uses the platform default charset.
     */
    private String getUriQueryString() {
        String queryString = null;
        try {
            for (HttpCookie cookie : getCookies()) {
                if ("U".equals(cookie.getName())) {
                    queryString = cookie.getValue();
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (queryString != null ? URLDecoder.decode(queryString) : null);
    }

    /**
     * The bucket directory is userid % 100, e.g. 123456 gives ".../56/123456m.jpg".
     */
    public String getAvatar(long userid) {
        return "http://avatar-cdn.example/v/avatar/" + userid % 100 + "/" + userid
                + "m.jpg";
    }

    public String getAvatar() {
        return getAvatar(getUserid());
    }

    /**
     * Formatting and then parsing the current time drops the milliseconds, so the "_t" parameter
     * changes at most once per second; it is added only when forceUpdate is true.
     */
    public String getAvatar(boolean forceUpdate) {
        String avatar = getAvatar();
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String format = sf.format(new Date());
        try {
            Date parse = sf.parse(format);
            if (forceUpdate) {
                avatar += "?_t=" + parse.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return avatar;
    }

    /**
     * Builds a new PersistentCookieStore over the application context on each call.
     */
    public List<HttpCookie> getCookies() {
        return (new PersistentCookieStore(CETApplication.mcontext)).getCookies();
    }
}
