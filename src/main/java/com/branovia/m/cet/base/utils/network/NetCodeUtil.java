package com.branovia.m.cet.base.utils.network;

import android.text.TextUtils;

import java.net.URLDecoder;

/**
 * URL decoding of links that arrive encoded (deep links, QR codes, WeChat extInfo).
 */
public class NetCodeUtil {

    private NetCodeUtil() {
    }

    /**
     * @return the UTF-8 decoded text; null or empty input, or text that does not decode, comes
     * back unchanged
     */
    public static String decodeURL(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (Exception e) {
            return url;
        }
    }
}
