// Part of the stand-in for the app's servers (see StubServer): the IM push server
// (wss://push-server.example). Minimal RFC 6455 server side: handshake, text/ping/close frames.
// Protocol of the app's IM service: {"call":"User::login","params":{token,app,version}} is
// answered with {"call":"User::login"}, {"call":"ping"} with {"call":"pong"}; any other call is
// sent back to every connection in the same room (params.room, default "app"), the sender included.
package stubserver;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

final class WebSocketHub {
    private static final Map<OutputStream, String> rooms = new ConcurrentHashMap<>();

    private WebSocketHub() {
    }

    static void clear() {
        rooms.clear();
    }

    static void serve(Req req, InputStream in, OutputStream out) throws IOException {
        String key = req.headers.getOrDefault("sec-websocket-key", "");
        String accept = StubServer.sha1Base64(key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11");
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        rooms.put(out, "app");
        StubServer.log("IM connected");
        ByteArrayOutputStream msg = new ByteArrayOutputStream();
        try {
            while (true) {
                int b0 = in.read(), b1 = in.read();
                if (b0 < 0 || b1 < 0) return;
                int op = b0 & 0x0f;
                long len = b1 & 0x7f;
                if (len == 126) len = (in.read() << 8) | in.read();
                else if (len == 127) {
                    len = 0;
                    for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
                }
                byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
                byte[] data = in.readNBytes((int) len);
                if (mask != null) for (int i = 0; i < data.length; i++) data[i] ^= mask[i % 4];
                if (op == 8) {
                    send(out, 8, data.length >= 2 ? Arrays.copyOf(data, 2) : new byte[0]);
                    return;
                } else if (op == 9) {
                    send(out, 10, data);
                } else if (op == 1 || op == 0 || op == 2) {
                    msg.write(data);
                    if ((b0 & 0x80) != 0) {
                        onText(out, msg.toString(StandardCharsets.UTF_8));
                        msg.reset();
                    }
                }
            }
        } finally {
            rooms.remove(out);
            StubServer.log("IM closed");
        }
    }

    private static void onText(OutputStream out, String text) throws IOException {
        StubServer.log("IM <- " + text);
        JsonObject m;
        try {
            m = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            return;
        }
        String call = m.has("call") ? m.get("call").getAsString() : "";
        JsonElement params = m.get("params");
        if (call.equals("User::login")) {
            JsonObject p = params != null && params.isJsonObject() ? params.getAsJsonObject() : new JsonObject();
            String token = p.has("token") ? p.get("token").getAsString() : "";
            Integer uid = Store.get().imTokens.get(token);
            sendText(out, (uid == null ? Routes.o("call", call, "e", "401", "m", "token invalid")
                    : Routes.o("call", call, "params", Routes.o("uid", uid))).toString());
        } else if (call.equals("ping")) {
            sendText(out, "{\"call\":\"pong\"}");
        } else if (!call.isEmpty()) {
            String room = params != null && params.isJsonObject() && params.getAsJsonObject().has("room")
                    ? params.getAsJsonObject().get("room").getAsString() : "app";
            rooms.put(out, room);
            broadcast(room, call, params == null ? null : params.toString());
        }
    }

    /** Sends {"call":call,"params":params} to the room (all rooms when room is null); returns how many got it. */
    static int broadcast(String room, String call, String paramsJson) {
        JsonObject m = new JsonObject();
        m.addProperty("call", call);
        if (paramsJson != null) m.add("params", JsonParser.parseString(paramsJson));
        String text = m.toString();
        int n = 0;
        for (Map.Entry<OutputStream, String> e : rooms.entrySet()) {
            if (room != null && !room.equals(e.getValue())) continue;
            try {
                sendText(e.getKey(), text);
                n++;
            } catch (IOException ignored) {
            }
        }
        return n;
    }

    private static void sendText(OutputStream out, String s) throws IOException {
        StubServer.log("IM -> " + s);
        send(out, 1, s.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int op, byte[] data) throws IOException {
        synchronized (out) {
            out.write(0x80 | op);
            if (data.length < 126) out.write(data.length);
            else if (data.length < 65536) {
                out.write(126);
                out.write(data.length >> 8);
                out.write(data.length & 0xff);
            } else {
                out.write(127);
                for (int i = 7; i >= 0; i--) out.write((int) ((long) data.length >> (8 * i)) & 0xff);
            }
            out.write(data);
            out.flush();
        }
    }
}
