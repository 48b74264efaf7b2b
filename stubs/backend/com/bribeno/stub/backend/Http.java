// Part of the stand-in for the app's backend: the HTTP server, request parsing (query, form,
// multipart and JSON bodies), the token check and the dispatch to one handler per path.
package com.bribeno.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

final class Http {

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw (non-JSON) answer, e.g. an uploaded file served back. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** An uploaded multipart part. */
    static final class Part {
        final String fileName;
        final String type;
        final byte[] data;

        Part(String fileName, String type, byte[] data) {
            this.fileName = fileName;
            this.type = type;
            this.data = data;
        }
    }

    /** One request: its parameters from query, form, multipart text parts and JSON body merged. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> headers = new HashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        Store.User user;

        Req(String method, String path) {
            this.method = method;
            this.path = path;
        }

        /** The value sent under key, trimmed, or "" when absent. */
        String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !p(key).isEmpty();
        }

        String header(String name) {
            String v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v.trim();
        }

        /** Every sent key that starts with prefix, with the prefix cut off. */
        Map<String, String> withPrefix(String prefix) {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().startsWith(prefix)) {
                    out.put(e.getKey().substring(prefix.length()), e.getValue());
                }
            }
            return out;
        }

        int pageNum() {
            return Math.max(1, Reply.toInt(p("pageNum"), 1));
        }

        int pageSize() {
            int s = Reply.toInt(p("pageSize"), 10);
            return s <= 0 ? 10 : s;
        }
    }

    private static final class Route {
        final Handler handler;
        final boolean open;

        Route(Handler handler, boolean open) {
            this.handler = handler;
            this.open = open;
        }
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Route> prefixRoutes = new LinkedHashMap<>();
    private final Store store;
    private final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    Http(Store store) {
        this.store = store;
    }

    /** A path that answers without a token (pre-login). */
    void open(String path, Handler h) {
        put(path, new Route(h, true));
    }

    /** A path that needs header "token" of a known user. */
    void auth(String path, Handler h) {
        put(path, new Route(h, false));
    }

    /** Every path under prefix (served files), no token needed. */
    void openPrefix(String prefix, Handler h) {
        prefixRoutes.put(prefix, new Route(h, true));
    }

    private void put(String path, Route r) {
        if (routes.put(path, r) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
    }

    List<String> calls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::exchange);
        // one thread per exchange: a client that stalls mid-request must not hold up the others
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object out;
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            Req r = new Req(ex.getRequestMethod(), path);
            for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
                if (h.getKey() != null && !h.getValue().isEmpty()) {
                    r.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue().get(0));
                }
            }
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            parseBody(ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()), r);
            calls.add(r.method + " " + path);
            out = dispatch(r);
        } catch (Exception e) {
            out = Reply.fail("500", "服务异常：" + e);
        }
        byte[] body;
        String type;
        int status = 200;
        if (out instanceof Raw) {
            Raw raw = (Raw) out;
            body = raw.body;
            type = raw.type;
            status = raw.status;
        } else {
            body = Reply.GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private Object dispatch(Req r) throws Exception {
        Route route = routes.get(r.path);
        if (route == null) {
            for (Map.Entry<String, Route> e : prefixRoutes.entrySet()) {
                if (r.path.startsWith(e.getKey())) {
                    route = e.getValue();
                    break;
                }
            }
        }
        if (route == null) {
            return new Raw(404, "application/json;charset=UTF-8",
                    Reply.GSON.toJson(Reply.fail("404", "没有这个接口：" + r.path)).getBytes(StandardCharsets.UTF_8));
        }
        synchronized (store) {
            r.user = store.userByToken(r.header("token"));
            if (!route.open && r.user == null) {
                return Reply.fail("401", "登录已失效，请重新登录");
            }
            if (!route.open && store.staleToken(r.header("token"))) {
                return Reply.fail("2002", "登录已过期，请重新登录");
            }
            try {
                return route.handler.handle(r);
            } catch (Reply.Fail f) {
                return Reply.envelope(f.code, f.getMessage(), null);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseBody(String contentType, byte[] body, Req r) {
        if (body.length == 0) {
            return;
        }
        String ct = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (ct.startsWith("multipart/")) {
            parseMultipart(contentType, body, r);
        } else if (ct.contains("json")) {
            JsonElement el = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (el.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) el).entrySet()) {
                    JsonElement v = e.getValue();
                    r.params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), r.params);
        }
    }

    private static void parseMultipart(String contentType, byte[] body, Req r) {
        String boundary = null;
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                boundary = piece.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = headerParam(head, "name");
            String fileName = headerParam(head, "filename");
            String type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, new Part(fileName, type, data));
                } else {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        String lower = head.toLowerCase(Locale.ROOT);
        int i = 0;
        while ((i = lower.indexOf(key + "=\"", i)) >= 0) {
            // skip "filename=" when looking for "name="
            if (i > 0 && Character.isLetter(lower.charAt(i - 1))) {
                i += key.length();
                continue;
            }
            int s = i + key.length() + 2;
            int e = head.indexOf('"', s);
            return e < 0 ? null : head.substring(s, e);
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
