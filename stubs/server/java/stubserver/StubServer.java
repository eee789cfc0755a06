// Stands in for the app's HTTP API, passport and IM push servers (which can't be had): a small
// HTTP/1.1 + HTTPS + WebSocket server on 127.0.0.1 that answers the paths the app calls from
// data.json and keeps what the app sends in memory for the run.
package stubserver;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import javax.net.ssl.*;

public final class StubServer {

    private static ServerSocket http, https;
    private static ExecutorService pool;
    private static final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private static final String STARTED = "stubserver.started";

    private StubServer() {
    }

    /** Starts HTTP (80) and HTTPS (443) on 127.0.0.1 once; later calls return at once. */
    public static synchronized void ensureStarted() {
        if (pool != null) return;
        // Started already by a copy of this class in another class loader (e.g. a second
        // Robolectric sandbox) of the same JVM: that one keeps serving.
        if (System.getProperty(STARTED) != null) return;
        try {
            Store.get();
            Routes.init();
            String bind = System.getProperty("stubserver.bind", "127.0.0.1");
            InetAddress addr = InetAddress.getByName(bind);
            pool = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubserver");
                t.setDaemon(true);
                return t;
            });
            http = new ServerSocket(Integer.getInteger("stubserver.httpPort", 80), 50, addr);
            https = sslContext().getServerSocketFactory()
                    .createServerSocket(Integer.getInteger("stubserver.httpsPort", 443), 50, addr);
            accept(http);
            accept(https);
            System.setProperty(STARTED, bind);
            log("listening on " + bind + ":" + http.getLocalPort() + " and :" + https.getLocalPort() + " (TLS)");
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static synchronized void stop() {
        if (pool != null) System.clearProperty(STARTED);
        for (ServerSocket s : new ServerSocket[]{http, https}) {
            try {
                if (s != null) s.close();
            } catch (IOException ignored) {
            }
        }
        for (Socket s : open) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
        open.clear();
        if (pool != null) pool.shutdownNow();
        pool = null;
        http = https = null;
        WebSocketHub.clear();
    }

    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        Thread.currentThread().join();
    }

    /** The last SMS code "sent" to this phone number, or null. */
    public static String lastSmsCode(String mobile) {
        return System.getProperty("stubserver.sms." + mobile);
    }

    /** Pushes an IM message ({"call":call,"params":params}) to every open IM connection. */
    public static int push(String call, String paramsJson) {
        return WebSocketHub.broadcast(null, call, paramsJson);
    }

    /** Forgets everything the app sent during this run and reloads data.json. */
    public static void reset() {
        Store.reset();
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    private static void accept(ServerSocket ss) {
        pool.execute(() -> {
            while (!ss.isClosed()) {
                try {
                    Socket s = ss.accept();
                    open.add(s);
                    pool.execute(() -> serve(s, ss == https));
                } catch (IOException e) {
                    if (!ss.isClosed()) log("accept: " + e);
                } catch (RejectedExecutionException e) {
                    return;
                } catch (RuntimeException | Error e) {
                    log("accept failed: " + e);
                }
            }
        });
    }

    private static SSLContext sslContext() throws Exception {
        char[] pw = System.getProperty("stubserver.keystorePassword", "changeit").toCharArray();
        Path ks = Paths.get(System.getProperty("stubserver.keystore", "target/stubserver/server.p12"));
        if (!Files.exists(ks)) makeKeystore(ks);
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) {
            store.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(store, pw);
        // The JDK's own TLS server breaks once Conscrypt (which Robolectric installs as the first
        // security provider) is present, so Conscrypt serves TLS whenever it is on the class path.
        java.security.Provider tls = java.security.Security.getProvider(System.getProperty("stubserver.tlsProvider", "Conscrypt"));
        if (tls == null && System.getProperty("stubserver.tlsProvider") == null) {
            try {
                tls = (java.security.Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider").invoke(null);
            } catch (Throwable e) {
                tls = null;
            }
        }
        SSLContext ctx = tls != null ? SSLContext.getInstance("TLS", tls) : SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    /** Without a keystore, creates server.p12 and truststore.p12 beside it with the JDK's keytool. */
    private static void makeKeystore(Path ks) throws Exception {
        Path dir = ks.toAbsolutePath().getParent();
        Files.createDirectories(dir);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String h : Store.hosts()) san.append(",dns:").append(h);
        Path cer = dir.resolve("server.cer");
        run(keytool, "-genkeypair", "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", "changeit",
                "-alias", "server", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stubserver", "-ext", san.toString());
        run(keytool, "-exportcert", "-keystore", ks.toString(), "-storepass", "changeit", "-alias", "server",
                "-file", cer.toString());
        run(keytool, "-importcert", "-noprompt", "-keystore", dir.resolve("truststore.p12").toString(),
                "-storetype", "PKCS12", "-storepass", "changeit", "-alias", "server", "-file", cer.toString());
        log("created " + ks + " and truststore.p12");
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    // ---------------------------------------------------------------- HTTP/1.1

    private static void serve(Socket s, boolean tls) {
        try (Socket sock = s) {
            sock.setSoTimeout(60000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            OutputStream out = new BufferedOutputStream(sock.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null) return;
                if (line.isEmpty()) continue;
                String[] rl = line.split(" ");
                if (rl.length < 2) return;
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.merge(h.substring(0, c).trim().toLowerCase(Locale.ROOT), h.substring(c + 1).trim(),
                            (a, b) -> a + "; " + b);
                }
                byte[] body = readBody(in, headers);
                Req req = new Req(rl[0], rl[1], headers, body, tls);
                if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                    WebSocketHub.serve(req, in, out);
                    return;
                }
                Resp resp = Routes.handle(req);
                boolean close = "close".equalsIgnoreCase(headers.get("connection")) || rl.length > 2 && rl[2].equals("HTTP/1.0");
                write(out, resp, close, "HEAD".equals(req.method));
                if (close) return;
            }
        } catch (SocketTimeoutException | SocketException | SSLException ignored) {
        } catch (IOException | RuntimeException e) {
            log("connection: " + e);
        } finally {
            open.remove(s);
        }
    }

    static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') b.write(c);
        if (c == -1 && b.size() == 0) return null;
        String s = b.toString(StandardCharsets.UTF_8);
        return s.endsWith("\r") ? s.substring(0, s.length() - 1) : s;
    }

    private static byte[] readBody(InputStream in, Map<String, String> h) throws IOException {
        if ("chunked".equalsIgnoreCase(h.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            while (true) {
                String size = readLine(in);
                if (size == null) break;
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) {
                    while (true) {
                        String t = readLine(in);
                        if (t == null || t.isEmpty()) break;
                    }
                    break;
                }
                b.write(in.readNBytes(n));
                readLine(in);
            }
            return b.toByteArray();
        }
        String len = h.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len.trim()));
    }

    private static void write(OutputStream out, Resp r, boolean close, boolean head) throws IOException {
        StringBuilder sb = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(r.status == 200 ? "OK" : r.status == 302 ? "Found" : "Error").append("\r\n");
        sb.append("Content-Type: ").append(r.type).append("\r\n");
        sb.append("Content-Length: ").append(r.body.length).append("\r\n");
        sb.append("Cache-Control: no-cache\r\n");
        for (Map.Entry<String, String> e : r.headers) sb.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
        if (close) sb.append("Connection: close\r\n");
        sb.append("\r\n");
        out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        if (!head) out.write(r.body);
        out.flush();
    }

    static String sha1Base64(String s) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
