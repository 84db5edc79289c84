package com.selbetra.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for the app's backend, which can't be had: the API hosts (https://api.uat.example/,
 * https://api.dev.example/), the H5 and image host (api.h5host.example) and the Qiniu upload hosts.
 * It keeps in-memory state derived from the requests (Store) and answers every endpoint the app
 * declares with ResponseData {code, message, timestamp, data}, data always in the full shape the
 * app's bean has (data/beans.json), catalogues from data/seed.json.
 *
 * How the app reaches it (nothing in the app changes): the JVM's https.proxyHost/https.proxyPort
 * (and http.*) point at this server; it answers CONNECT, does TLS on the tunnel with a certificate
 * for the backend host names (build/gen-certs.sh, keytool, under target/tls), and the app JVM
 * trusts that certificate through javax.net.ssl.trustStore (surefire argLine).
 *
 * Start: java -cp <test class path> com.selbetra.standin.StandInServer [PORT [KEYSTORE]] [--until-stdin-eof]
 * (PORT 0 = any free port, printed; keystore password -Dstandin.password, default changeit;
 * data files from -Dstandin.data, default stubs/server/data; -Dstandin.log=true prints each call).
 * In a JVM that runs the app:
 * StandInServer.startOnce() starts it once per JVM (keyed on the system property standin.port, which
 * is JVM-wide, so Robolectric sandboxes share it) and sets the proxy properties.
 *
 * Hook for more modules (the NetEase IM stand-in goes in com.selbetra.standin.nim):
 *  - a class named in MODULES, if present, is created with this server as its one constructor
 *    argument and adds its routes: route("GET /path", h) (a valid login token needed unless the route
 *    is in PUBLIC), prefix("/nim/", h), host("qiniup.com", h) (both without that check);
 *    a handler returns the ResponseData data (JsonElement, String, Number, Boolean), a Raw reply,
 *    or throws ApiError(code, message);
 *  - state: store.table(name) rows: "users" (uid -> profile, netEaseToken for the IM login),
 *    "rooms" (roomId = chat room id; mic seats in room.mics, keyed by position, each in the form of
 *    the chat room queue entry the app parses; online uids in room.online); the module may keep its
 *    own tables (messages, sessions, teams) the same way;
 *  - events: store.listen(listener) is told "mic" {roomId, position, seat}, "room.enter",
 *    "room.leave", "kick" {roomId, uid}, "room.update" {roomId, room}, "role" {roomId, uid, role},
 *    "gift" {roomId, fromUid, toUid, gift, num, value}, "pk" {roomId, pk, status}, "screen.clean",
 *    "room.notice" {roomId, first, second, data} (a custom message of the server to the room),
 *    "purse" {uid}, "sud.ai" as they happen, to mirror them into the chat room queue and the custom
 *    notifications the app reads;
 *  - the app side reaches the module through the same proxy, on any host under *.uat.example (the
 *    certificate covers it); a handler may long-poll with store.wait(ms), which releases the lock
 *    until the next event.
 * Every handler runs under the store's lock.
 */
public final class StandInServer implements AutoCloseable {
    static final String[] MODULES = {"com.selbetra.standin.nim.NimModule"};
    /** Routes answered without a login; every other route answers 10001 unless its token is valid. */
    static final java.util.Set<String> PUBLIC = java.util.Set.of("GET /client/init", "POST /client/activation",
            "GET /app/version/check", "GET /banner/list", "GET /client/resource/list", "POST /sms/send", "POST /oauth/token",
            "POST /acc/logout", "POST /account/pwd/forgot", "GET /standin/sms");

    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An error the client branches on: ResponseData with this code and message. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is not ResponseData (upload host, H5 pages, images). */
    public static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        public final Map<String, String> headers = new LinkedHashMap<>();

        public Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Raw json(String json) {
            return new Raw(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    public final Store store;
    private final ServerSocket server;
    private final SSLSocketFactory tls;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();
    private final Map<String, Handler> hosts = new LinkedHashMap<>();

    public StandInServer(int port, Path keystore, char[] password, Path data) throws Exception {
        store = new Store(data);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keystore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        // not pinned to a provider: under Robolectric's Conscrypt (provider 1) SunJSSE can't start
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        tls = ctx.getSocketFactory();
        new Accounts(this);
        new Rooms(this);
        new Wallet(this);
        new Moments(this);
        new Web(this);
        for (String m : MODULES) {
            try {
                Class.forName(m).getConstructor(StandInServer.class).newInstance(this);
            } catch (ClassNotFoundException absent) {
                // module not written yet
            }
        }
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(this::acceptLoop, "standin-accept");
        t.setDaemon(true);
        t.start();
        warmUp();
    }

    public int port() {
        return server.getLocalPort();
    }

    @Override
    public void close() throws IOException {
        server.close();
    }

    public void route(String methodAndPath, Handler h) {
        routes.put(methodAndPath, h);
    }

    public void prefix(String pathPrefix, Handler h) {
        prefixes.put(pathPrefix, h);
    }

    public void host(String hostSuffix, Handler h) {
        hosts.put(hostSuffix, h);
    }

    public static void main(String[] args) throws Exception {
        List<String> a = new ArrayList<>(List.of(args));
        boolean untilEof = a.remove("--until-stdin-eof");
        StandInServer s = new StandInServer(a.isEmpty() ? 0 : Integer.parseInt(a.get(0)),
                Paths.get(a.size() > 1 ? a.get(1) : System.getProperty("standin.keystore", "target/tls/server.p12")),
                System.getProperty("standin.password", "changeit").toCharArray(), dataDir());
        System.out.println("standin listening on 127.0.0.1:" + s.port());
        System.out.flush();
        if (untilEof) {
            while (System.in.read() != -1) {
                // a parent that started this JVM keeps stdin open while it lives
            }
            System.exit(0);
        }
        Thread.currentThread().join();
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("standin.data", "stubs/server/data"));
    }

    /**
     * Starts the server in this JVM unless one runs already (system property standin.port) and
     * points the JVM at it; properties already given (argLine) are kept. Returns the port.
     */
    public static int startOnce() throws Exception {
        synchronized (System.getProperties()) {
            String running = System.getProperty("standin.port");
            if (running != null) return Integer.parseInt(running);
            Path keystore = Paths.get(System.getProperty("standin.keystore", "target/tls/server.p12"));
            StandInServer s = new StandInServer(Integer.getInteger("https.proxyPort", 0), keystore,
                    System.getProperty("standin.password", "changeit").toCharArray(), dataDir());
            String port = String.valueOf(s.port());
            System.setProperty("standin.port", port);
            for (String p : new String[] {"https", "http"}) {
                if (System.getProperty(p + ".proxyHost") == null) System.setProperty(p + ".proxyHost", "127.0.0.1");
                if (System.getProperty(p + ".proxyPort") == null) System.setProperty(p + ".proxyPort", port);
            }
            return s.port();
        }
    }

    /**
     * One TLS handshake with itself at start: this JVM's TLS classes initialise now, before a
     * Robolectric sandbox puts Conscrypt first (SunJSSE started after that fails, tlsproxy.md).
     */
    private void warmUp() {
        try (Socket raw = new Socket(InetAddress.getLoopbackAddress(), port())) {
            raw.getOutputStream().write("CONNECT api.uat.example:443 HTTP/1.1\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            InputStream in = raw.getInputStream();
            while (!readLine(in).isEmpty()) {
                // status line and headers of the CONNECT reply
            }
            SSLContext c = SSLContext.getInstance("TLS");
            c.init(null, new TrustManager[] {new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String auth) { }

                public void checkServerTrusted(X509Certificate[] chain, String auth) { }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }}, null);
            try (SSLSocket s = (SSLSocket) c.getSocketFactory().createSocket(raw, "api.uat.example", 443, true)) {
                s.startHandshake();
            }
        } catch (Exception e) {
            System.err.println("standin: TLS warm-up failed: " + e);
        }
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                Thread t = new Thread(() -> handle(s), "standin-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!server.isClosed()) e.printStackTrace();
            }
        }
    }

    private void handle(Socket raw) {
        try (Socket s = raw) {
            InputStream in = s.getInputStream(); // unbuffered: TLS bytes follow the CONNECT head
            String line = readLine(in);
            if (line == null) return;
            Map<String, String> headers = readHeaders(in);
            if (line.startsWith("CONNECT ")) {
                String authority = line.split(" ")[1];
                String host = authority.substring(0, authority.lastIndexOf(':'));
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                ssl.startHandshake();
                try (SSLSocket c = ssl) {
                    serve(new BufferedInputStream(c.getInputStream()), c.getOutputStream(), null, null, host);
                }
            } else {
                serve(new BufferedInputStream(in), s.getOutputStream(), line, headers, null);
            }
        } catch (IOException e) {
            // client went away
        }
    }

    /** HTTP/1.1 keep-alive loop; the first request line and headers may already be read. */
    private void serve(InputStream in, OutputStream out, String line, Map<String, String> headers, String tunnelHost)
            throws IOException {
        while (true) {
            if (line == null) {
                line = readLine(in);
                if (line == null || line.isEmpty()) return;
                headers = readHeaders(in);
            }
            String[] parts = line.split(" ");
            String target = parts[1];
            String host = tunnelHost != null ? tunnelHost : headers.getOrDefault("host", "").replaceAll(":\\d+$", "");
            if (target.startsWith("http://") || target.startsWith("https://")) { // absolute-form (http proxy)
                int start = target.indexOf("//") + 2, slash = target.indexOf('/', start);
                host = (slash < 0 ? target.substring(start) : target.substring(start, slash)).replaceAll(":\\d+$", "");
                target = slash < 0 ? "/" : target.substring(slash);
            }
            Req r = new Req(this, parts[0], host, target, headers, readBody(in, headers));
            Reply reply = dispatch(r);
            boolean close = "close".equalsIgnoreCase(headers.get("connection"));
            StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error")
                    + "\r\nContent-Type: " + reply.type + "\r\nContent-Length: " + reply.body.length
                    + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n");
            reply.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
            out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
            out.write(reply.body);
            out.flush();
            if (close) return;
            line = null;
        }
    }

    private static final class Reply {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
    }

    Reply dispatch(Req r) {
        Reply reply = new Reply();
        Handler h = null;
        for (Map.Entry<String, Handler> e : hosts.entrySet()) {
            if (r.host.endsWith(e.getKey())) h = e.getValue();
        }
        String endpoint = r.method + " " + r.path;
        if (h == null && (h = routes.get(endpoint)) != null && !PUBLIC.contains(endpoint)) {
            Handler route = h;
            h = req -> {
                req.uid();
                return route.handle(req);
            };
        }
        if (h == null) {
            for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
                if (r.path.startsWith(e.getKey())) h = e.getValue();
            }
        }
        int code = 200;
        String message = "success";
        JsonElement data = null;
        try {
            if (h == null) throw new ApiError(404, "no such endpoint: " + endpoint);
            Crypto.open(r);
            Object out;
            synchronized (store) {
                out = h.handle(r);
                data = out instanceof Raw ? null : store.shape(endpoint, Store.j(out));
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                reply.status = raw.status;
                reply.type = raw.type;
                reply.body = raw.body;
                reply.headers.putAll(raw.headers);
                return reply;
            }
        } catch (ApiError e) {
            code = e.code;
            message = e.getMessage();
            data = store.shape(endpoint, null);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            message = "server error: " + e;
            data = store.shape(endpoint, null);
        }
        JsonObject env = Store.o("code", code, "message", message,
                "timestamp", String.valueOf(System.currentTimeMillis()), "data", data);
        String body = env.toString();
        if (r.pubKey != null && "true".equals(r.headers.get("pub-enc"))) { // the client asked for an encrypted reply
            String enc = Crypto.encrypt(r.pubKey, body);
            if (enc != null) {
                body = enc;
                reply.headers.put("pub-enc", "true");
            }
        }
        reply.body = body.getBytes(StandardCharsets.UTF_8);
        if (Boolean.getBoolean("standin.log")) System.out.println("[standin] " + endpoint + " " + r.params + " -> " + code + " " + message);
        return reply;
    }

    /** One request: method, host, path, the query and form parameters merged, headers, body. */
    public static final class Req {
        public final StandInServer server;
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;
        public final Map<String, String> params = new LinkedHashMap<>();
        /** multipart file parts (the upload form): field name -> bytes */
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        String pubKey;

        Req(StandInServer server, String method, String host, String target, Map<String, String> headers, byte[] body) {
            this.server = server;
            this.method = method;
            this.host = host;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            this.path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
            if (q >= 0) parseForm(target.substring(q + 1), params);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, params, files);
            } else if (body.length > 0 && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
        }

        static void parseForm(String s, Map<String, String> into) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int e = pair.indexOf('=');
                into.put(decode(e < 0 ? pair : pair.substring(0, e)), e < 0 ? "" : decode(pair.substring(e + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        public Store store() {
            return server.store;
        }

        /** The caller's uid from "Authorization: Bearer"; 10001 for a missing, unknown or expired token. */
        public long uid() {
            long uid = uidOrZero();
            if (uid == 0) throw new ApiError(10001, "登录失效，请重新登录~");
            return uid;
        }

        /**
         * 0 when not logged in. A request with no Authorization header at all (the app sends none
         * while its public headers are unset) counts as the last user that logged in.
         */
        public long uidOrZero() {
            String auth = headers.get("authorization");
            Store s = server.store;
            if (auth == null) return s.lastUid;
            String token = auth.replaceFirst("^Bearer\\s*", "").trim();
            Long uid = s.tokens.get(token);
            if (uid == null) return 0;
            if (s.tokenExpiry.getOrDefault(token, 0L) < System.currentTimeMillis()) {
                s.tokens.remove(token);
                return 0;
            }
            return uid;
        }

        public String token() {
            return headers.getOrDefault("authorization", "").replaceFirst("^Bearer\\s*", "").trim();
        }

        public boolean has(String k) {
            String v = params.get(k);
            return v != null && !v.isEmpty() && !"null".equals(v);
        }

        public String s(String k) {
            return has(k) ? params.get(k) : "";
        }

        public long l(String k, long dflt) {
            try {
                return has(k) ? (long) Double.parseDouble(params.get(k)) : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public long l(String k) {
            return l(k, 0);
        }

        public int i(String k, int dflt) {
            return (int) l(k, dflt);
        }

        public boolean b(String k) {
            return "true".equals(params.get(k)) || "1".equals(params.get(k));
        }

        /** The page pageNumber (1-based) of pageSize items (dflt when not sent). */
        public <T> List<T> page(List<T> all, int dflt) {
            int size = Math.max(1, i("pageSize", dflt)), from = (Math.max(1, i("pageNumber", 1)) - 1) * size;
            return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        }
    }

    /**
     * The interceptor's signing and encryption (base/net/interceptor/RequestInterceptor), done with
     * the app's own base/util/ApiEncryptUtil and AesUtil when they are on the class path: a request
     * carrying "sign" is checked with ApiEncryptUtil.paramsToSign over its parameters less uid; a
     * form of one "data" field with a "key" header is decrypted (pubKey = AES of "key" under
     * AesUtil.aesKey), and a reply to a request with "pub-enc: true" is encrypted with that pubKey.
     */
    static final class Crypto {
        private static final String UTIL = "com.selbetra.whisperparty.base.util.";

        static void open(Req r) {
            String key = r.headers.get("key");
            if (key != null) {
                Object aesKey = prop(UTIL + "AesUtil", "aesKey");
                Object pub = aesKey == null ? null : call(UTIL + "AesUtil", "decrypt", aesKey, key);
                r.pubKey = pub == null ? null : pub.toString();
                if (r.pubKey != null && r.params.size() == 1 && r.params.containsKey("data")) {
                    Object plain = call(UTIL + "AesUtil", "decrypt", r.pubKey, r.params.get("data"));
                    if (plain != null) {
                        r.params.clear();
                        for (String pair : plain.toString().split("&")) {
                            int e = pair.indexOf('=');
                            if (e > 0) r.params.put(pair.substring(0, e), pair.substring(e + 1));
                        }
                    }
                }
            }
            String sign = r.headers.get("sign");
            if (sign != null) {
                Map<String, String> signed = new LinkedHashMap<>(r.params);
                signed.remove("uid");
                Object want = call(UTIL + "ApiEncryptUtil", "paramsToSign", signed);
                if (want != null && !want.toString().equals(sign)) throw new ApiError(10002, "签名错误");
            }
        }

        static String encrypt(String pubKey, String body) {
            Object enc = call(UTIL + "AesUtil", "encrypt", pubKey, body);
            return enc == null ? null : enc.toString();
        }

        /** A method of a Java class or Kotlin object by name and arity; null when absent or failing. */
        private static Object call(String cls, String name, Object... args) {
            try {
                Class<?> c = Class.forName(cls);
                for (Method m : c.getMethods()) {
                    if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                        return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : c.getField("INSTANCE").get(null), args);
                    }
                }
            } catch (ReflectiveOperationException | LinkageError e) {
                // not in the build
            }
            return null;
        }

        private static Object prop(String cls, String name) {
            try {
                return Class.forName(cls).getField(name).get(null);
            } catch (ReflectiveOperationException | LinkageError e) {
                return call(cls, "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1));
            }
        }
    }

    /** The parts of a multipart/form-data body: text fields into params, file fields into files. */
    static final class Multipart {
        static void parse(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] b = boundary.getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, b, 0);
            while (pos >= 0) {
                int start = pos + b.length + 2; // CRLF after the boundary
                int next = indexOf(body, b, start);
                if (next < 0 || start >= body.length) break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = head.replaceAll("(?s)^.*?\\bname=\"([^\"]*)\".*$", "$1");
                if (head.contains("filename=")) files.put(name, content);
                else params.put(name, new String(content, StandardCharsets.UTF_8));
                pos = next;
            }
        }

        private static int indexOf(byte[] a, byte[] b, int from) {
            outer:
            for (int i = from; i <= a.length - b.length; i++) {
                for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                body.write(in.readNBytes(n));
            }
            while (!readLine(in).isEmpty()) {
                // trailers
            }
        } else if (headers.containsKey("content-length")) {
            body.write(in.readNBytes(Integer.parseInt(headers.get("content-length").trim())));
        }
        return body.toByteArray();
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> h = new HashMap<>();
        for (String l; (l = readLine(in)) != null && !l.isEmpty(); ) {
            int c = l.indexOf(':');
            if (c > 0) h.put(l.substring(0, c).trim().toLowerCase(), l.substring(c + 1).trim());
        }
        return h;
    }

    /** One CRLF-terminated line, read byte by byte; null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') if (c != '\r') b.write(c);
        return c == -1 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }
}
