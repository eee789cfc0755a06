/*
 * Image downloader for Universal Image Loader that connects to an address looked up through
 * QDNSSupport instead of the host name in the URL.
 */
package com.branovia.m.cet.global.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

public class CustomUILImageDownloader extends BaseImageDownloader {
    public CustomUILImageDownloader(Context context) {
        super(context);
    }

    @Override
    protected HttpURLConnection createConnection(String url, Object extra) throws IOException {
        String originalUrl = QDNSSupport.getRealUrl(url);
        String host = QDNSSupport.getHostFromUrlStr(originalUrl);
        String ipAddress = QDNSSupport.getIpByHostAsync(host);
        String newUrl = QDNSSupport.replaceHostWithIP(originalUrl, host, ipAddress);
        HttpURLConnection connection = super.createConnection(newUrl, extra);
        // The Host header carries the name taken from the URL, so the server still receives that
        // host even though the connection uses the rewritten URL.
        connection.addRequestProperty("Host", host);
        return connection;
    }
}
