/*
 * Stand-in for the app's own backend (MApplication.serverURL + "/api/..."), which is not part of
 * this project. A small HTTP server on the JDK's com.sun.net.httpserver with fastjson replies and an
 * in-memory store loaded from seed.json (see Store). It implements the endpoints the app calls
 * for real: login checks the password and issues a token, lists come from the store, edits change
 * it, later reads see the change.
 *
 * Run alone: java -cp <test classes + fastjson> -Dserver.host=127.0.0.1 -Dserver.port=8080 server.StubServer
 * In tests: StubServer s = StubServer.start("127.0.0.1", 0); ... s.url() ... s.stop();
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/** 描述：后台接口的替身服务（JDK HttpServer + fastjson，内存数据） */
public class StubServer {

    /** One endpoint: gets the parsed request, returns the JSON reply. */
    interface Api {
        JSONObject call(Req r) throws Exception;
    }

    private final HttpServer http;
    private final Store store;
    private final Map<String, Api> routes = new HashMap<>();
    private final Map<String, Boolean> needsToken = new HashMap<>();

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    public static StubServer start(String host, int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(host, port), 0);
            StubServer s = new StubServer(http, Store.load());
            AccountApi.register(s, s.store);
            OrderApi.register(s, s.store);
            GoodsApi.register(s, s.store);
            PromoApi.register(s, s.store);
            StatsApi.register(s, s.store);
            http.createContext("/", s::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The in-memory store: one JSONObject of JSONArray collections (see Store). */
    public JSONObject store() {
        return store.data;
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(System.getProperty("server.host", "127.0.0.1"),
                Integer.parseInt(System.getProperty("server.port", "8080")));
        System.out.println("StubServer listening on " + s.url());
        Thread.currentThread().join();
    }

    void route(String path, boolean token, Api api) {
        routes.put(path, api);
        needsToken.put(path, token);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith(AccountApi.UPLOAD_PREFIX)) {
                AccountApi.serveUpload(store, ex, path);
                return;
            }
            Api api = routes.get(path);
            if (api == null) {
                send(ex, 404, json(reply(-404, "no such endpoint: " + path, null)));
                return;
            }
            Req r = parse(ex);
            String out;
            synchronized (store) {
                out = json(store.resolve(r, needsToken.get(path)) ? api.call(r) : reply(-401, "请先登录", null));
            }
            send(ex, 200, out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, json(reply(-500, String.valueOf(e), null)));
        } finally {
            ex.close();
        }
    }

    private static String json(JSONObject o) {
        return JSON.toJSONString(o, SerializerFeature.DisableCircularReferenceDetect);
    }

    private static void send(HttpExchange ex, int status, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static JSONObject reply(int code, String desc, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("desc", desc);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    static JSONObject ok(Object data) {
        return reply(0, "成功", data);
    }

    static JSONObject fail(int code, String desc) {
        return reply(code, desc, null);
    }

    // ---------------------------------------------------------------- request parsing

    /** A parsed request: query + body parameters, a JSON body, uploaded files, the caller's shop. */
    static class Req {
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JSONObject json;
        String host;
        JSONObject user;
        JSONObject shop;

        String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        boolean has(String name) {
            return !str(name).isEmpty();
        }

        int intv(String name, int def) {
            try {
                return Integer.parseInt(str(name));
            } catch (NumberFormatException e) {
                try {
                    return (int) Double.parseDouble(str(name));
                } catch (NumberFormatException e2) {
                    return def;
                }
            }
        }

        double dbl(String name, double def) {
            try {
                return Double.parseDouble(str(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        int shopId() {
            return shop.getIntValue("id");
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) {
            r.host = ex.getLocalAddress().getAddress().getHostAddress() + ":" + ex.getLocalAddress().getPort();
        }
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            multipart(body, type, r);
        } else if (lower.contains("json") || (body.length > 0 && body[0] == '{')) {
            r.json = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> e : r.json.entrySet()) {
                if (e.getValue() != null) {
                    r.params.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        } else {
            form(new String(body, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: text parts become params, parts with a filename become files. */
    private static void multipart(byte[] body, String type, Req r) {
        int bi = type.indexOf("boundary=");
        if (bi < 0) {
            return;
        }
        String boundary = type.substring(bi + 9).split(";")[0].trim();
        if (boundary.startsWith("\"")) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(body, dataStart, data, 0, data.length);
            String name = attr(head, "name");
            String filename = attr(head, "filename");
            if (name != null) {
                if (filename != null) {
                    r.files.put(name, data);
                    r.fileNames.put(name, filename);
                } else {
                    r.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        for (String part : head.split("[;\r\n]")) {
            String p = part.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") ? v.substring(1, v.lastIndexOf('"')) : v;
            }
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

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
