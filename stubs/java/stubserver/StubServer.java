// Stand-in for the app's back end and the outside IP-location/weather service: an HTTP server on 127.0.0.1 whose state is
// seeded from stubs/server-data.json (or -Dstubserver.data=PATH); every endpoint computes its answer from state and request.
// Answers are {"code":0,"msg":"success","data":...} or {"code":N,"msg":"<error text>"}; third-party ones answer as Raw.
// Each area's handler registers its endpoints with route(...); add one line for it to REGISTER below.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {
    /** One endpoint: returns the "data" of a success answer, or a Raw answer; throws Fail for an error answer. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    /** An error answer: {"code":code,"msg":message}. */
    public static class Fail extends Exception {
        public final int code;

        public Fail(String message) {
            this(500, message);
        }

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** An answer sent as it is (third-party services, files). */
    public static class Raw {
        final String contentType;
        final byte[] body;

        public Raw(String contentType, byte[] body) {
            this.contentType = contentType;
            this.body = body;
        }

        public static Raw json(Object value) {
            return new Raw("application/json;charset=utf-8", toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final Map<String, Endpoint> ROUTES = new LinkedHashMap<>();
    private static final AtomicInteger HANDLED = new AtomicInteger();
    private static HttpServer server;
    private static JSONObject state;

    static {
        // REGISTER: one line per area
        AccountHandler.register();
        AppHandler.register();
        BoxHandler.register();
        GroupHandler.register();
        ContentHandler.register();
        WeatherHandler.register();
        DataCentreHandler.register();
        DetailHandler.register();
        BoxAddHandler.register();
        PersonalHandler.register();
        MessageHandler.register();
        ToolsHandler.register();
        GroupSettingHandler.register();
        FaceHandler.register();
    }

    private StubServer() {
    }

    /** path is exact, or ends with "/*" for every path under it. */
    public static void route(String method, String path, Endpoint endpoint) {
        ROUTES.put(method + " " + path, endpoint);
    }

    /** Starts the server on 127.0.0.1 (port 0 = a free one) and returns its port; a second call returns the running port. */
    public static synchronized int start(int port) {
        if (server != null) {
            return server.getAddress().getPort();
        }
        if (state == null) {
            reset();
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in cannot listen on port " + port, e);
        }
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    /** Runs the stand-in by itself: stubserver.StubServer [port], default 8090 (HttpUrlConstant.BaseUrl's port). */
    public static void main(String[] args) throws InterruptedException {
        log("listening on 127.0.0.1:" + start(args.length > 0 ? Integer.parseInt(args[0]) : 8090));
        Thread.currentThread().join();
    }

    /** The in-memory state (the data file's JSON plus what the endpoints added); lock on StubServer.class to change it. */
    public static synchronized JSONObject state() {
        if (state == null) {
            reset();
        }
        return state;
    }

    /** Forgets every change: the state is read again from the data file. */
    public static synchronized void reset() {
        File file = dataFile();
        try {
            state = JSON.parseObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in cannot read " + file, e);
        }
    }

    /** Number of requests answered so far (tests wait on it). */
    public static int handledCount() {
        return HANDLED.get();
    }

    private static File dataFile() {
        String path = System.getProperty("stubserver.data");
        if (path != null) {
            return new File(path);
        }
        File dir = new File("").getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server-data.json");
            if (f.isFile()) {
                return f;
            }
        }
        return new File("stubs/server-data.json");
    }

    private static void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        Object result;
        int status = 200;
        try {
            Endpoint endpoint = find(method, path);
            if (endpoint == null) {
                status = 404;
                throw new Fail(404, "接口不存在：" + method + " " + path);
            }
            Call call = new Call(ex);
            synchronized (StubServer.class) {
                result = success(endpoint.handle(call));
            }
        } catch (Fail f) {
            result = envelope(f.code, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            result = envelope(500, "服务器内部错误", null);
        }
        Raw raw = result instanceof Raw ? (Raw) result : Raw.json(result);
        ex.getResponseHeaders().set("Content-Type", raw.contentType);
        ex.sendResponseHeaders(status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
        HANDLED.incrementAndGet();
    }

    private static Endpoint find(String method, String path) {
        Endpoint e = ROUTES.get(method + " " + path);
        for (int i = path.lastIndexOf('/'); e == null && i > 0; i = path.lastIndexOf('/', i - 1)) {
            e = ROUTES.get(method + " " + path.substring(0, i) + "/*");
        }
        return e;
    }

    private static Object success(Object data) {
        return data instanceof Raw ? data : envelope(0, "success", data);
    }

    private static JSONObject envelope(int code, String msg, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", data);
        return o;
    }

    static String toJson(Object value) {
        return JSON.toJSONString(value, SerializerFeature.DisableCircularReferenceDetect);
    }

    // ---- helpers for the handlers ----

    /** The array under a top-level key of the state (created empty if absent). */
    public static JSONArray list(String key) {
        return array(state(), key);
    }

    /** The object under a top-level key of the state (created empty if absent). */
    public static JSONObject map(String key) {
        return object(state(), key);
    }

    static JSONArray array(JSONObject parent, String key) {
        JSONArray a = parent.getJSONArray(key);
        if (a == null) {
            a = new JSONArray();
            parent.put(key, a);
        }
        return a;
    }

    static JSONObject object(JSONObject parent, String key) {
        JSONObject o = parent.getJSONObject(key);
        if (o == null) {
            o = new JSONObject(true);
            parent.put(key, o);
        }
        return o;
    }

    /** The first element of the array whose field, as text, equals value; null if none. */
    public static JSONObject find(JSONArray array, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            if (String.valueOf(value).equals(o.getString(field))) {
                return o;
            }
        }
        return null;
    }

    /** A new numeric id for the array under key: one more than the largest "id" in it. */
    public static int nextId(String key) {
        int max = 0;
        JSONArray a = list(key);
        for (int i = 0; i < a.size(); i++) {
            max = Math.max(max, a.getJSONObject(i).getIntValue("id"));
        }
        return max + 1;
    }

    public static JSONObject settings() {
        return map("settings");
    }

    public static void log(String message) {
        System.out.println("[stubserver] " + message);
    }
}
