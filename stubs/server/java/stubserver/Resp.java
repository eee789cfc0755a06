// Part of the stand-in for the app's servers (see StubServer): one HTTP reply.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.util.*;

final class Resp {
    int status = 200;
    String type = "application/json; charset=utf-8";
    byte[] body = new byte[0];
    final List<Map.Entry<String, String>> headers = new ArrayList<>();

    static Resp json(Object json) {
        Resp r = new Resp();
        r.body = String.valueOf(json).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    static Resp of(int status, String type, byte[] body) {
        Resp r = new Resp();
        r.status = status;
        r.type = type;
        r.body = body;
        return r;
    }

    Resp header(String k, String v) {
        headers.add(new AbstractMap.SimpleEntry<>(k, v));
        return this;
    }
}
