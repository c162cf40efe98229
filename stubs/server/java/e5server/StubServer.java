// Stand-in for the app's backend, which can't be had: a small working server on a loopback port
// that speaks the app's request protocol (form fields or AES `_data`, token header; replies
// {returnCode, msg, data, secure} with `data` AES-encoded) over in-memory state seeded from
// seed.json. Each area's endpoints live in their own *Api class, registered in start().
package e5server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
import java.util.Map;

public class StubServer {
    /** An endpoint: reads the request, changes the state, returns the reply's data (or null). */
    public interface Endpoint {
        Object handle(Req req) throws Refused;
    }

    /** A reply whose data goes out as it is (secure false), for the app code that reads a plain number. */
    public static class Plain {
        final JsonElement data;

        public Plain(JsonElement data) {
            this.data = data;
        }
    }

    /** A refused request: the reply carries this returnCode and msg. */
    public static class Refused extends Exception {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(500, msg);
        }
    }

    /** One request: its path, form fields (with `_data` opened and merged in) and its member. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final String token;
        final StubServer server;

        Req(StubServer server, String path, String token) {
            this.server = server;
            this.path = path;
            this.token = token;
        }

        public String get(String key) {
            return params.get(key);
        }

        public String get(String key, String def) {
            String v = params.get(key);
            return v == null ? def : v;
        }

        public int getInt(String key, int def) {
            String v = params.get(key);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public boolean getBool(String key) {
            return "true".equals(params.get(key)) || "1".equals(params.get(key));
        }

        public String require(String key, String msg) throws Refused {
            String v = params.get(key);
            if (v == null || v.trim().isEmpty()) {
                throw new Refused(msg);
            }
            return v;
        }

        /** The logged-in member of this request's token, or null. */
        public JsonObject member() {
            return server.state.memberByToken(token);
        }

        public JsonObject requireMember() throws Refused {
            JsonObject m = member();
            if (m == null) {
                throw new Refused(401, "请先登录");
            }
            return m;
        }
    }

    public State state;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Endpoint> plain = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;
    private String baseUrl;
    private final Gson gson = new Gson();

    /** A seed file, with ${base} in its texts standing for this server's base URL. */
    static JsonObject seed(String file, String base) {
        try (InputStream in = StubServer.class.getResourceAsStream("/e5server/" + file)) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("${base}", base);
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** An endpoint the app calls outside the protocol (direct OkHttp): its data goes back as plain
     * JSON {"result":"true","data":...}, or {"result":"false","msg":...} when refused. */
    public void onPlain(String path, Endpoint endpoint) {
        plain.put(path, endpoint);
    }

    /** Starts on a free loopback port and returns the base URL ("http://127.0.0.1:port/"). */
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        state = new State(seed("seed.json", baseUrl));
        state.db.addProperty("baseUrl", baseUrl);
        AccountApi.register(this);
        FindApi.register(this);
        CircleApi.register(this);
        PersonalApi.register(this);
        CourseApi.register(this);
        MineApi.register(this);
        MessageApi.register(this);
        OnlineCourseApi.register(this);
        ContractApi.register(this);
        http.start();
        return baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The URL under which an uploaded file is served: a host path ending in ".com/" before the key,
     * as the Qiniu bucket domains the app cuts keys from; files/ serves them too. The query
     * vframe/jpg/offset/0 asks for the video's first frame as a JPEG.
     */
    public String fileUrl(String key) {
        return baseUrl + "cdn.com/" + key;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("files/") || path.startsWith("cdn.com/")) {
                byte[] file = files.get(path.substring(path.indexOf('/') + 1));
                if (file != null && "vframe/jpg/offset/0".equals(ex.getRequestURI().getRawQuery())) {
                    file = OnlineCourseApi.frame();
                }
                send(ex, file == null ? 404 : 200, "application/octet-stream", file == null ? new byte[0] : file);
            } else if (path.isEmpty() && ex.getRequestHeaders().getFirst("Content-Type") != null
                    && ex.getRequestHeaders().getFirst("Content-Type").startsWith("multipart/form-data")) {
                upload(ex, body);
            } else if (path.equals("api/v1/content/get.ns")) {
                Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
                JsonObject page = state.content(q.get("contentId"));
                String html = "<html><head><title>" + (page == null ? "" : page.get("title").getAsString())
                        + "</title></head><body>" + (page == null ? "" : page.get("body").getAsString()) + "</body></html>";
                send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("api/v1/course/table/checkCourseTable.ns")) {
                String html;
                synchronized (state) {
                    Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
                    html = q.containsKey("courseComboId") ? ContractApi.comboTable(state, q) : FindApi.courseTable(state, q.get("storeId"));
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8", (html == null ? "" : html).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path, body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void api(HttpExchange ex, String path, byte[] body) throws IOException {
        Req req = new Req(this, path, ex.getRequestHeaders().getFirst("token"));
        req.params.putAll(parseForm(ex.getRequestURI().getRawQuery()));
        req.params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        String data = req.params.remove("_data");
        if (data != null) {
            JsonObject json = JsonParser.parseString(Protocol.decode(data)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                req.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        }
        JsonObject reply = new JsonObject();
        Endpoint endpoint = endpoints.get(path);
        if (plain.containsKey(path)) {
            try {
                Object result;
                synchronized (state) {
                    result = plain.get(path).handle(req);
                }
                reply.addProperty("result", "true");
                reply.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            } catch (Refused r) {
                reply.addProperty("result", "false");
                reply.addProperty("msg", r.getMessage());
            }
        } else if (endpoint == null) {
            reply.addProperty("returnCode", 404);
            reply.addProperty("msg", "接口不存在: " + path);
            reply.add("data", null);
            reply.addProperty("secure", false);
        } else {
            try {
                Object result;
                synchronized (state) {
                    result = endpoint.handle(req);
                }
                JsonElement el = result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result);
                reply.addProperty("returnCode", 200);
                // the real server also says "result" in protocol replies (BuyCourseActivity's direct call reads it)
                reply.addProperty("result", "true");
                reply.addProperty("msg", "操作成功");
                if (result instanceof Plain || el.isJsonNull()) {
                    reply.add("data", result instanceof Plain ? ((Plain) result).data : el);
                    reply.addProperty("secure", false);
                } else {
                    String text = el.isJsonPrimitive() ? el.getAsString() : el.toString();
                    reply.addProperty("data", Protocol.encode(text));
                    reply.addProperty("secure", true);
                }
            } catch (Refused r) {
                reply.addProperty("returnCode", r.code);
                reply.addProperty("result", "false");
                reply.addProperty("msg", r.getMessage());
                reply.add("data", null);
                reply.addProperty("secure", false);
            }
        }
        send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The upload host's form upload: fields token, key and file; replies {key, hash}. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = Multipart.parse(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        byte[] file = parts.get("file");
        JsonObject reply = new JsonObject();
        // Only the token's presence is checked in this stub; Qiniu itself refuses an upload whose
        // token is not a valid signed upload token.
        if (file == null || parts.get("token") == null) {
            reply.addProperty("error", "file or token missing");
            ex.getResponseHeaders().add("X-Reqid", "stub");
            send(ex, 400, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : Protocol.md5Hex(file);
        synchronized (state) {
            files.put(key, file);
        }
        reply.addProperty("key", key);
        // This stub replies with an MD5 hex as the hash, while Qiniu replies with its own
        // etag-style hash of the file.
        reply.addProperty("hash", Protocol.md5Hex(file));
        ex.getResponseHeaders().add("X-Reqid", "stub-" + key);
        send(ex, 200, "application/json", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    public byte[] uploaded(String key) {
        return files.get(key);
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> map = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return map;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(k, v);
            } catch (IOException | IllegalArgumentException e) {
                // not a form body (a JSON or binary body): no fields
            }
        }
        return map;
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

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static JsonPrimitive str(String s) {
        return new JsonPrimitive(s);
    }
}
