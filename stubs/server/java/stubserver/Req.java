// Part of the stand-in for the app's servers (see StubServer): one parsed HTTP request, with the
// query, url-encoded and multipart form fields merged into params.
package stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;

final class Req {
    final String method, host, path, query, target;
    final Map<String, String> headers;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> cookies = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final byte[] body;
    final boolean tls;

    Req(String method, String target, Map<String, String> headers, byte[] body, boolean tls) {
        this.method = method;
        this.target = target;
        this.headers = headers;
        this.body = body;
        this.tls = tls;
        String t = target;
        if (t.startsWith("http://") || t.startsWith("https://")) t = t.substring(t.indexOf('/', t.indexOf("//") + 2) < 0 ? t.length() : t.indexOf('/', t.indexOf("//") + 2));
        int q = t.indexOf('?');
        String p = q < 0 ? t : t.substring(0, q);
        query = q < 0 ? "" : t.substring(q + 1);
        p = p.replaceAll("/{2,}", "/");
        while (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        path = p.isEmpty() ? "/" : p;
        String h = headers.getOrDefault("host", "");
        host = h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
        parseForm(query);
        String ct = headers.getOrDefault("content-type", "");
        if (ct.startsWith("multipart/form-data")) parseMultipart(ct);
        else if (body.length > 0 && !ct.contains("json")) parseForm(new String(body, StandardCharsets.UTF_8));
        else if (body.length > 0) {
            String json = new String(body, StandardCharsets.UTF_8);
            params.put("_json", json);
            try {
                for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet())
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } catch (RuntimeException ignored) {
            }
        }
        for (String c : headers.getOrDefault("cookie", "").split(";")) {
            int e = c.indexOf('=');
            if (e > 0) cookies.put(c.substring(0, e).trim(), c.substring(e + 1).trim());
        }
    }

    String p(String name) {
        return params.getOrDefault(name, "");
    }

    String p(String name, String dflt) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? dflt : v;
    }

    int i(String name, int dflt) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The exam grade of the request: cet6 only when asked for, otherwise cet4. */
    String grade() {
        String g = p("grade");
        return g.equalsIgnoreCase("cet6") ? "cet6" : "cet4";
    }

    private void parseForm(String s) {
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            String k = dec(e < 0 ? kv : kv.substring(0, e)), v = e < 0 ? "" : dec(kv.substring(e + 1));
            params.put(k, v);
        }
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private void parseMultipart(String ct) {
        int b = ct.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String val = part.substring(sep + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            byte[] raw = val.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) files.put(m.group(1), raw);
            else params.put(m.group(1), new String(raw, StandardCharsets.UTF_8));
        }
    }
}
