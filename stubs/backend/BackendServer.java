// Stand-in for the app's backend (GET /mobile.do): a small local HTTP server answering JSON from a data file.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BackendServer {
    public static final String DEFAULT_DATA = "stubs/backend/data.json";

    public final JSONObject data;
    private final HttpServer server;

    private BackendServer(HttpServer server, JSONObject data) {
        this.server = server;
        this.data = data;
    }

    public static BackendServer start(int port, String dataFile) throws IOException, JSONException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        final BackendServer backend = new BackendServer(server, new JSONObject(text));
        server.createContext("/mobile.do", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                backend.handle(exchange);
            }
        });
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/mobile.do";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JSONObject body;
        try {
            Map<String, String> q = parseQuery(exchange.getRequestURI().getRawQuery());
            String act = q.get("act");
            if ("list".equals(act)) {
                body = list(q);
            } else if ("version".equals(act)) {
                body = data.getJSONObject("version");
            } else if ("contactUs".equals(act)) {
                body = data.getJSONObject("contactUs");
            } else if ("agentApply".equals(act)) {
                String name = q.get("name"), phone = q.get("phone");
                if (isEmpty(name) || isEmpty(phone)) {
                    status = 400;
                    body = message("姓名和电话不能为空");
                } else {
                    JSONArray apps = data.optJSONArray("applications");
                    if (apps == null) {
                        apps = new JSONArray();
                        data.put("applications", apps);
                    }
                    String content = q.get("content");
                    apps.put(new JSONObject().put("name", name).put("phone", phone)
                            .put("content", content == null ? "" : content));
                    body = message("提交成功");
                }
            } else {
                status = 400;
                body = message("unknown act: " + (act == null ? "" : act));
            }
        } catch (Exception e) {
            status = 500;
            body = message(String.valueOf(e.getMessage()));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JSONObject list(Map<String, String> q) throws JSONException {
        JSONObject records = data.optJSONObject("records");
        JSONArray all = records == null ? null : records.optJSONArray(q.get("kind"));
        String type = q.get("type"), keyword = q.get("keyword");
        int page = q.containsKey("page") ? Integer.parseInt(q.get("page")) : 1;
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : 10;
        int from = (Math.max(page, 1) - 1) * pageSize, matched = 0;
        JSONArray out = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject r = all.getJSONObject(i);
            boolean typeOk = type == null || !r.has("type") || type.equals(r.optString("type"));
            boolean keywordOk = isEmpty(keyword) || r.optString("title").contains(keyword);
            if (typeOk && keywordOk) {
                if (matched >= from && matched < from + pageSize) out.put(r);
                matched++;
            }
        }
        return new JSONObject().put("list", out).put("hasMore", matched > from + pageSize);
    }

    private static Map<String, String> parseQuery(String raw) throws IOException {
        Map<String, String> q = new HashMap<String, String>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return q;
    }

    private static boolean isEmpty(String s) { return s == null || s.isEmpty(); }

    private static JSONObject message(String text) {
        return new JSONObject(Collections.singletonMap("message", text));
    }
}
