/*
 * Uploads text fields and files as a multipart/form-data body on top of QDNSBaseRequest. getBody
 * writes every text field, then every file, each as a part opened by the boundary, and ends with
 * the closing boundary. The response is turned into text by StringWithCacheRequest.parseText and
 * handed to the listener. Volley caching is turned off for these requests.
 */
package com.branovia.m.cet.global.utils;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends MultipartRequestParams as a multipart/form-data body and answers the response as text.
 */
public class MultipartRequest extends QDNSBaseRequest<String> {
    /**
     * The same boundary must appear in the Content-Type header and in the body. The millisecond
     * timestamp makes it differ between requests created at different times.
     */
    private final String boundary = "----QNetBoundary" + System.currentTimeMillis();
    private final MultipartRequestParams params;
    private final Response.Listener<String> mListener;

    public MultipartRequest(int method, MultipartRequestParams params, String url,
                            Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.params = params;
        this.mListener = listener;
        // Keeps Volley from storing this upload's response or answering it from cache.
        setShouldCache(false);
    }

    @Override
    public String getBodyContentType() {
        // The header carries the boundary so the server can split the body into parts.
        return "multipart/form-data; boundary=" + boundary;
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Text parts come first, in insertion order: boundary line, disposition and type
            // headers, blank line, the value, then CRLF.
            for (Map.Entry<String, String> e : params.stringParams.entrySet()) {
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n");
            }
            for (Map.Entry<String, File> e : params.fileParams.entrySet()) {
                File file = e.getValue();
                // Only the file's name is sent, not its path, with a generic binary content type.
                write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                // The whole file is copied into the in-memory body. Try-with-resources closes each
                // stream even when reading fails.
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[8192];
                    int n;
                    // read returns -1 at the end of the file, which ends the copy.
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
                // This CRLF ends the file's content before the next boundary line.
                write(out, "\r\n");
            }
            // The trailing "--" marks the last boundary. With no fields at all, the body is only
            // this line.
            write(out, "--" + boundary + "--\r\n");
        } catch (IOException e) {
            // A missing or unreadable file aborts building the body with an unchecked exception,
            // because getBody cannot throw IOException.
            throw new RuntimeException("Cannot read attached file", e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String s) throws IOException {
        // All framing and text values are written as UTF-8 bytes, so non-ASCII names and values
        // are sent in UTF-8.
        out.write(s.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Every response is wrapped as a success carrying its text, and cache headers are parsed
        // even though caching is off.
        return Response.success(StringWithCacheRequest.parseText(response), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
