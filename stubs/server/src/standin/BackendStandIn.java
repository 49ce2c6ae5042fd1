// Stand-in for the app's backend server, which can't be had here: a small HTTP server (the JDK's)
// that answers the app's endpoints in its envelope {code, message, data} from records it keeps in
// memory, loaded from a seed file. Start it with main (README) or from tests with start(port).
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Executors;

public final class BackendStandIn {
    private final HttpServer server;
    private final Store store;
    private final Api api;
    private final Path uploads;

    private BackendStandIn(HttpServer server, Store store, Path uploads) {
        this.server = server;
        this.store = store;
        this.uploads = uploads;
        this.api = new Api(store);
        Endpoints.register(api, this);
    }

    /** Starts on the port (0 = a free one) of 127.0.0.1, with the records of the seed file. */
    public static BackendStandIn start(int port) throws IOException {
        String seed = System.getProperty("standin.seed", "stubs/server/seed.json");
        Store store = Store.load(Paths.get(seed));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Path uploads = Files.createTempDirectory("standin-uploads");
        BackendStandIn standIn = new BackendStandIn(server, store, uploads);
        server.createContext("/", standIn::serve);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
        return standIn;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
    }

    /** The live records of a collection (e.g. "userMemo", "smsCode"), for tests to inspect. */
    public List<JSONObject> records(String collection) {
        return store.snapshot(collection);
    }

    public static void main(String[] args) throws IOException {
        String port = System.getProperty("standin.port");
        if (port == null || port.isEmpty()) port = System.getenv("STANDIN_PORT");
        if (port == null || port.isEmpty()) port = "8080";
        BackendStandIn standIn = start(Integer.parseInt(port));
        System.out.println("Backend stand-in listening on " + standIn.baseUrl());
    }

    String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    Store storeRef() {
        return store;
    }

    Path uploads() {
        return uploads;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
            if (path.startsWith("files/") && "GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path.substring("files/".length()));
                return;
            }
            Object data;
            int code = 200;
            String message = "SUCCESS";
            try {
                if ("upload/uploadFile".equals(path)) {
                    data = Uploads.store(this, ex);
                } else {
                    Handler handler = api.routes.get(path);
                    if (handler == null) throw new ApiError("接口不存在：" + path);
                    data = handler.handle(requestBody(ex));
                }
            } catch (ApiError e) {
                data = null;
                code = 500;
                message = e.getMessage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                data = null;
                code = 500;
                message = "服务器内部错误";
            }
            JSONObject envelope = new JSONObject(true);
            envelope.put("code", code);
            envelope.put("message", message);
            envelope.put("data", data);
            byte[] out = JSON.toJSONString(envelope, SerializerFeature.WriteMapNullValue,
                    SerializerFeature.DisableCircularReferenceDetect).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } finally {
            ex.close();
        }
    }

    /** The JSON body of a POST, or the query parameters of a GET, as one object. */
    private static JSONObject requestBody(HttpExchange ex) throws IOException, ApiError {
        JSONObject body = new JSONObject(true);
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                body.put(k, v);
            }
        }
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            try {
                body.putAll(JSON.parseObject(text, Feature.OrderedField));
            } catch (RuntimeException e) {
                throw new ApiError("请求数据格式错误");
            }
        }
        return body;
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String type = Files.probeContentType(file);
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        byte[] bytes = Files.readAllBytes(file);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
