/*
 * Stand-in for the shop's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
 * answers the app's /appapi/... paths with JSON in the shape the app's beans read (code 1 = ok).
 * Its state lives in memory, seeded from seed.json beside it; each area's routes are in their own
 * class (StartRoutes, HomeRoutes, ...). No payment is ever taken: a payment answers unpaid.
 */
package mall;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MallServer {
    /** The token every request carries: MD5 of the app's token secret (Constant.TOKEN). */
    public static final String TOKEN = md5("TOKEN_SECRET_PLACEHOLDER");
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();

    /** A route: the request's fields in, the reply (a Map, serialised as JSON, or a PNG's bytes) out. */
    public interface Route {
        Object answer(Req req) throws Exception;
    }

    /** A request: its form fields and uploaded files. */
    public static class Req {
        public final Map<String, String> p = new HashMap<>();
        public final Map<String, List<byte[]>> files = new HashMap<>();

        public String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        public long num(String key) {
            try {
                return Long.parseLong(get(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The page asked for, 1 when none. */
        public int page() {
            return (int) Math.max(1, num("page"));
        }
    }

    /** Tables of records, by name: users, shops, goods, ... */
    public final Map<String, List<Map<String, Object>>> db;
    final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;

    private MallServer(HttpServer http) throws IOException {
        this.http = http;
        File seed = new File(System.getProperty("mall.seed", "stubs/mall-server/seed.json"));
        JsonReader reader = new JsonReader(new InputStreamReader(new java.io.FileInputStream(seed), StandardCharsets.UTF_8));
        reader.setLenient(true);
        db = GSON.fromJson(reader, new TypeToken<LinkedHashMap<String, List<Map<String, Object>>>>() { }.getType());
        reader.close();
        StartRoutes.register(this);
        HomeRoutes.register(this);
        NearbyRoutes.register(this);
        CartRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
        MerchantRoutes.register(this);
        LinkRoutes.register(this);
        MeRoutes.register(this);
    }

    /** Starts a server on a free port of 127.0.0.1 and points the app at it (mall.server). */
    public static MallServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        MallServer server = new MallServer(http);
        http.createContext("/", server::handle);
        http.start();
        System.setProperty("mall.server", server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        System.clearProperty("mall.server");
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Object reply;
        int status = 200;
        try {
            Req req = parse(ex);
            Route route = routes.get(path);
            if (route == null) {
                status = 404;
                reply = fail(404, "no such path: " + path);
            } else if (req.p.containsKey("token") && !TOKEN.equals(req.p.get("token"))) {
                // only a token that is sent is checked: the app sends none on some paths (linked malls, ...)
                reply = fail(-100, "token错误");
            } else {
                synchronized (this) {
                    reply = route.answer(req);
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = fail(500, String.valueOf(e));
        }
        // a route's bytes are an image (the captcha); anything else is sent as JSON
        byte[] body = reply instanceof byte[] ? (byte[]) reply : GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req req = new Req();
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            form(query, req);
        }
        if (type.startsWith("multipart/form-data")) {
            multipart(body, "--" + type.substring(type.indexOf("boundary=") + 9), req);
        } else {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
        return req;
    }

    private static void form(String text, Req req) throws IOException {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                req.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Req req) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                req.files.computeIfAbsent(name.group(1), k -> new ArrayList<>()).add(bytes);
            } else {
                req.p.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- helpers for the routes ----

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 1);
        m.put("message", "ok");
        m.put("data", data);
        return m;
    }

    public static Map<String, Object> ok(String message, Object data) {
        Map<String, Object> m = ok(data);
        m.put("message", message);
        return m;
    }

    public static Map<String, Object> fail(int code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    public List<Map<String, Object>> table(String name) {
        return db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The records of a table whose field equals the value (compared as text). */
    public List<Map<String, Object>> where(String table, String field, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table(table)) {
            if (text(r.get(field)).equals(text(value))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The first record of a table whose field equals the value, or null. */
    public Map<String, Object> find(String table, String field, Object value) {
        List<Map<String, Object>> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a record with the next id in its id field and returns it. */
    public Map<String, Object> insert(String table, String idField, Map<String, Object> record) {
        long max = 0;
        for (Map<String, Object> r : table(table)) {
            max = Math.max(max, (long) Double.parseDouble(text(r.get(idField))));
        }
        record.put(idField, max + 1);
        table(table).add(record);
        return record;
    }

    /** One page (1-based) of a list. */
    public static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.min(list.size(), (page - 1) * size);
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    /** A value as the text a form would carry: 3.0 as "3". */
    public static String text(Object value) {
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return String.valueOf(((Double) value).longValue());
        }
        return String.valueOf(value);
    }

    public static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
