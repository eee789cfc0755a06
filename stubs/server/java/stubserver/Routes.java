// Part of the stand-in for the app's servers (see StubServer): path -> handler table, the login
// session (the "U" cookie the app reads: ID=..&UN=..), JSON helpers, and the images it serves.
package stubserver;

import com.google.gson.*;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.Function;

final class Routes {
    static final String API = "https://v.app.example";
    private static final Map<String, Function<Req, Object>> table = new HashMap<>();

    private Routes() {
    }

    static synchronized void init() {
        if (!table.isEmpty()) return;
        ApiMain.register();
        ApiContent.register();
        ApiTrade.register();
    }

    static void on(String path, Function<Req, Object> h) {
        table.put(path, h);
    }

    static Resp handle(Req req) {
        try {
            if (req.path.startsWith("/img/") || req.path.startsWith("/v/avatar/")) return image(req.path);
            if (req.path.equals("/")) return Resp.of(200, "text/html; charset=utf-8", ApiContent.page(req.host, "<p>stub server</p>").getBytes(StandardCharsets.UTF_8));
            if (req.path.startsWith("/media/")) return Resp.of(200, "audio/mpeg", new byte[0]);
            Function<Req, Object> h = table.get(req.path);
            if (h == null) h = table.get(req.path.toLowerCase(Locale.ROOT));
            if (h == null) {
                StubServer.log(req.method + " " + req.host + req.target + " -> 404");
                Resp r = Resp.json(err("404", "not found: " + req.path));
                r.status = 404;
                return r;
            }
            Object out = h.apply(req);
            StubServer.log(req.method + " " + req.host + req.target + " " + req.params.keySet());
            if (out instanceof Resp) return (Resp) out;
            if (out instanceof String && ((String) out).startsWith("<")) {
                Resp r = Resp.json(out);
                r.type = "text/html; charset=utf-8";
                return r;
            }
            return Resp.json(out);
        } catch (RuntimeException e) {
            StubServer.log(req.method + " " + req.target + " failed: " + e);
            e.printStackTrace(System.out);
            Resp r = Resp.json(err("500", String.valueOf(e)));
            r.status = 500;
            return r;
        }
    }

    // ------------------------------------------------------------ session

    /** The signed-in user's id from the U cookie, or 0. */
    static int uid(Req req) {
        String u = req.cookies.get("U");
        if (u == null) return 0;
        try {
            String v = URLDecoder.decode(u.replace("\"", ""), "UTF-8");
            for (String kv : v.split("&")) if (kv.startsWith("ID=")) {
                int id = Integer.parseInt(kv.substring(3));
                return Store.get().user(id) != null ? id : 0;
            }
        } catch (Exception ignored) {
        }
        return 0;
    }

    static JsonObject user(Req req) {
        return Store.get().user(uid(req));
    }

    /** Sets the U cookie on every host the app talks to (its cookie store keeps them per host). */
    static Resp withLogin(Resp r, JsonObject u) {
        String value = u == null ? "" : URLEncoder.encode("ID=" + u.get("id").getAsInt() + "&UN="
                + URLEncoder.encode(Store.s(u, "nickname"), StandardCharsets.UTF_8) + "&EM=", StandardCharsets.UTF_8);
        // Expires (not Max-Age) keeps it a plain version-0 cookie, as the app's cookie store expects.
        String expires = java.time.format.DateTimeFormatter.RFC_1123_DATE_TIME.format(u == null
                ? java.time.ZonedDateTime.of(1970, 1, 1, 0, 0, 0, 0, java.time.ZoneOffset.UTC)
                : java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusDays(30));
        for (String h : Store.hosts())
            r.header("Set-Cookie", "U=" + value + "; Domain=" + h + "; Path=/; Expires=" + expires);
        return r;
    }

    // ------------------------------------------------------------ json helpers

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String k, Object v) {
        if (v == null) return;
        if (v instanceof JsonElement) o.add(k, (JsonElement) v);
        else if (v instanceof Number) o.addProperty(k, (Number) v);
        else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
        else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(x instanceof JsonElement ? (JsonElement) x : new JsonPrimitive(String.valueOf(x)));
            o.add(k, a);
        } else o.addProperty(k, String.valueOf(v));
    }

    static JsonObject ok(Object... kv) {
        JsonObject o = o(kv);
        if (!o.has("e")) o.addProperty("e", "9999");
        if (!o.has("m")) o.addProperty("m", "成功");
        return o;
    }

    static JsonObject err(String code, String msg) {
        return o("e", code, "m", msg);
    }

    static JsonObject needLogin() {
        return err("1001", "请先登录");
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Serves a page of a list: page (1-based) and size/pagesize/limit params, 10 by default. */
    static <T extends JsonElement> List<T> page(Req req, List<T> all) {
        int size = req.i("size", req.i("pagesize", req.i("limit", 10)));
        int page = Math.max(1, req.i("page", req.i("p", 1)));
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static String img(String name) {
        return name == null || name.isEmpty() ? "" : name.startsWith("http") ? name : "https://images.example/img/" + name + ".png";
    }

    static String s(JsonObject o, String k) {
        return Store.s(o, k);
    }

    // ------------------------------------------------------------ images

    private static final Map<String, byte[]> images = new HashMap<>();

    private static Resp image(String path) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/v/avatar/\\d+/(\\d+)m\\.jpg").matcher(path);
        JsonObject u = m.matches() ? Store.get().user(Integer.parseInt(m.group(1))) : null;
        if (u != null && u.has("avatar_image")) {   // the picture the user uploaded (ApiMain /avatar/uploadMobile), with its own type
            byte[] sent = Base64.getDecoder().decode(s(u, "avatar_image"));
            return Resp.of(200, sent[0] == (byte) 0x89 ? "image/png" : "image/jpeg", sent);
        }
        byte[] png;
        synchronized (images) {
            png = images.computeIfAbsent(path, Routes::png);
        }
        return Resp.of(200, "image/png", png);
    }

    /** A 96x64 PNG of one colour picked from the path, each channel 0x20-0x7f: clearly darker than a white page. */
    private static byte[] png(String path) {
        int w = 96, h = 64, rgb = 0x202020 | (path.hashCode() & 0x5f5f5f);
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", java.nio.ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        java.io.ByteArrayOutputStream z = new java.io.ByteArrayOutputStream();
        try (java.util.zip.DeflaterOutputStream d = new java.util.zip.DeflaterOutputStream(z)) {
            d.write(raw);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(java.io.ByteArrayOutputStream out, String type, byte[] data) {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        crc.update(t);
        crc.update(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
