// Stand-in for the shipper app's backend, which cannot be had here: a small HTTP server for this machine
// that answers the paths the app calls (see Routes) from data kept in memory. It is seeded with the
// reference lists the app asks for; what users create is stored and served back. It also stands in for
// the SMS gateway (codes are printed on the console) and for WeChat sign-in (a code maps to an openid).
// Billing stays unpaid.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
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

public class Backend {

    /** The port the app's IApp.SERVER_BODY_ADDRESS points at unless told otherwise. */
    public static final int DEFAULT_PORT = 18080;

    private static Backend shared;

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Store store = new Store();
    private final Routes routes = new Routes(this);
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend backend = new Backend();
        backend.start(port);
        System.out.println("backend listening on http://localhost:" + backend.port() + "/");
    }

    /** One server per JVM on a free port, for the app run in-process (tests, the start command). */
    public static synchronized Backend shared() {
        if (shared == null) {
            try {
                shared = new Backend().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return shared;
    }

    public Backend start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The store behind the server, for code that drives it in-process. */
    public Store store() {
        return store;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = Req.read(ex, this);
            if (req.path.startsWith("files/")) {
                byte[] file = store.files.get(req.path.substring("files/".length()));
                send(ex, file == null ? 404 : 200, file == null ? new byte[0] : file, "application/octet-stream");
                return;
            }
            if (req.path.startsWith("h5/")) {
                // The web part's pages are answered with a bare HTML page that only echoes the
                // requested path, so a web view opened on any pageUrl link shows that path and
                // none of the page's content.
                send(ex, 200, ("<html><body>" + req.path + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
                return;
            }
            Object reply = routes.answer(req);
            if (reply == null) {
                send(ex, 404, "{\"code\":404,\"msg\":\"not found\",\"success\":false}".getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            send(ex, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, ("{\"code\":500,\"msg\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: path, method, the fields of query, form, multipart or JSON body, the caller's user. */
    static class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement json;
        Store.User user;
        /** The body as sent and the request headers, for uploads that are not forms (log files). */
        byte[] raw;
        com.sun.net.httpserver.Headers headers;

        static Req read(HttpExchange ex, Backend backend) throws IOException {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            parseQuery(ex.getRequestURI().getRawQuery(), req.params);
            byte[] body = readAll(ex.getRequestBody());
            req.raw = body;
            req.headers = ex.getRequestHeaders();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) {
                type = "";
            }
            if (type.startsWith("multipart/form-data")) {
                Multipart.parse(body, type, req.params, req.files);
            } else if (type.startsWith("application/json") || (body.length > 0 && (body[0] == '{' || body[0] == '['))) {
                String text = new String(body, StandardCharsets.UTF_8);
                req.json = JsonParser.parseString(text);
            } else if (body.length > 0 && !type.startsWith("binary/")) {
                parseQuery(new String(body, StandardCharsets.UTF_8), req.params);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null) {
                String token = auth.replaceFirst("(?i)^bearer\\s*", "").trim();
                req.user = backend.store.tokens.get(token);
            }
            return req;
        }

        String get(String key) {
            if (params.containsKey(key)) {
                return params.get(key);
            }
            if (json != null && json.isJsonObject() && json.getAsJsonObject().has(key)) {
                JsonElement e = json.getAsJsonObject().get(key);
                return e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        String get(String key, String def) {
            String v = get(key);
            return v == null || v.isEmpty() ? def : v;
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key, String.valueOf(def)).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The body as a map (JSON body, else the fields). */
        Map<String, Object> body(Gson gson) {
            Map<String, Object> map = new LinkedHashMap<>(params);
            map.remove("scene");
            map.remove("timestamp");
            map.remove("sign");
            if (json != null && json.isJsonObject()) {
                Map<?, ?> fromJson = gson.fromJson(json, Map.class);
                for (Map.Entry<?, ?> e : fromJson.entrySet()) {
                    map.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            return map;
        }

        private static void parseQuery(String query, Map<String, String> into) {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Reads a multipart/form-data body: text fields into params, file parts into files. */
    static class Multipart {
        static void parse(byte[] body, String type, Map<String, String> params, Map<String, byte[]> files) {
            String boundary = type.substring(type.indexOf("boundary=") + "boundary=".length()).replace("\"", "");
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
                    break;
                }
                start += 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, headerEnd);
                if (headerEnd < 0 || next < 0) {
                    break;
                }
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = attr(headers, "name");
                String fileName = attr(headers, "filename");
                if (fileName != null) {
                    files.put(name + "/" + fileName, content);
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private static String attr(String headers, String key) {
            Map<String, String> found = new HashMap<>();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(headers);
            while (m.find()) {
                found.put(m.group(1), m.group(2));
            }
            return found.get(key);
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }
    }
}
