// Stand-in API server (not part of the app): one HTTP server on 127.0.0.1, reached as the proxy of
// the app's fixed addresses. It routes by host, path and method, keeps its state in memory (loaded
// from data.json beside this file) and encrypts the /api replies with the key the request used.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    public static final String DATA_FILE = "stubs/host/standin/data.json";

    /** One request, as a route sees it. */
    public static class Req {
        public String host;
        public String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public byte[] body = new byte[0];

        public String get(String name) {
            return params.getOrDefault(name, "");
        }

        public int getInt(String name) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** A route answers a request with a JSON tree, a bean, a text or bytes (sent as they are). */
    public interface Route {
        Object handle(Req req) throws Exception;
    }

    private static ApiServer instance;

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new Gson();
    /** The state: what data.json holds, changed by every write. */
    public JsonObject data;

    private ApiServer() throws IOException {
        reset();
        VolunteerRoutes.register(this);
        CircleRoutes.register(this);
        CircleUserRoutes.register(this);
        NewsRoutes.register(this);
        NewsListRoutes.register(this);
        CampaignRoutes.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server once and points the proxy settings at it; returns its port. */
    public static synchronized ApiServer start() throws IOException {
        if (instance == null) {
            instance = new ApiServer();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(instance.port()));
        return instance;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Loads the state from the data file again. */
    public synchronized void reset() throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(DATA_FILE)), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /**
     * Registers a route under "host/path", "host/path#method" (a plain request's method parameter)
     * or "api#method" (the encrypted /api calls, by their method or name).
     */
    public void on(String key, Route route) {
        routes.put(key, route);
    }

    // ---- helpers for the routes ----

    public static JsonObject ok(Object data) {
        JsonObject reply = code(200);
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return reply;
    }

    public static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }

    /** The items of page (from 1) of the given size. */
    public static JsonArray page(JsonArray items, int page, int size) {
        JsonArray result = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < items.size() && i < page * size; i++) {
            result.add(items.get(i));
        }
        return result;
    }

    public JsonArray array(String area, String name) {
        return data.getAsJsonObject(area).getAsJsonArray(name);
    }

    // ---- serving ----

    private synchronized void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        String reply;
        byte[] bytes = null;
        try {
            Req req = new Req();
            URI uri = exchange.getRequestURI();
            req.host = uri.getHost();
            req.path = uri.getPath();
            parseForm(uri.getRawQuery(), req.params);
            req.body = exchange.getRequestBody().readAllBytes();
            String key = null;
            Route route;
            if ("/api".equals(req.path)) {
                key = decrypt(req);
                String method = req.params.containsKey("method") ? req.get("method") : req.get("name");
                route = routes.get("api#" + method);
            } else {
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(req.body, StandardCharsets.UTF_8), req.params);
                }
                route = routes.get(req.host + req.path + "#" + req.get("method"));
                if (route == null) {
                    route = routes.get(req.host + req.path);
                }
            }
            if (route == null) {
                status = 404;
                reply = "no such address: " + uri;
            } else {
                Object result = route.handle(req);
                bytes = result instanceof byte[] ? (byte[]) result : null;
                reply = result instanceof String ? (String) result : gson.toJson(result);
                if (key != null) {
                    reply = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE, key)
                            .doFinal(reply.getBytes(StandardCharsets.UTF_8)));
                }
            }
        } catch (Exception e) {
            status = 500;
            reply = String.valueOf(e);
            bytes = null;
        }
        bytes = bytes != null ? bytes : reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Decrypts the body with the key form that yields form text or JSON, puts its parameters in
     * req.params and returns that key.
     */
    private static String decrypt(Req req) throws Exception {
        String ts = req.get("timestamp");
        byte[] sealed = Base64.getDecoder().decode(new String(req.body, StandardCharsets.UTF_8).trim());
        for (String key : new String[]{"", "KEY_PREFIX" + ts + "KEY_SUFFIX",
                "YOUR_KEY_PREFIX" + ts + "YOUR_KEY_SUFFIX", "XX" + ts + "XXXXX"}) {
            String text;
            try {
                text = new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(sealed), StandardCharsets.UTF_8);
            } catch (Exception wrongKey) {
                continue;
            }
            if (text.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(text).getAsJsonObject().entrySet()) {
                    req.params.put(e.getKey(), e.getValue().getAsString());
                }
                return key;
            }
            if (text.startsWith("siteId=")) {
                parseForm(text, req.params);
                return key;
            }
        }
        throw new IllegalArgumentException("no key form opens this body");
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
        return cipher;
    }
}
