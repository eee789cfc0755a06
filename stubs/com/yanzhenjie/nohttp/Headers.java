// Stand-in for NoHttp's response headers: read-only view of the headers of a download reply.
package com.yanzhenjie.nohttp;

public class Headers {
    private final okhttp3.Headers headers;

    public Headers(okhttp3.Headers headers) {
        this.headers = headers;
    }

    public String getValue(String key, int index) {
        java.util.List<String> values = headers.values(key);
        return index < values.size() ? values.get(index) : null;
    }

    @Override
    public String toString() {
        return headers.toString();
    }
}
