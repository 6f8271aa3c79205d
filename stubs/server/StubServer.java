package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the servers the app talks to, on this machine: the app's own API
 * (Config.SERVER_API). It serves from stubs/server/data.json and works out each answer from the
 * request. Its licence route always refuses. Run alone with: java server.StubServer [port].
 */
public class StubServer {
    public static final int PORT = 8086;
    public final List<String> requests = new ArrayList<>();
    public final JSONObject data;
    private final HttpServer http;

    public StubServer(int port) throws Exception {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        synchronized (requests) {
            requests.add(exchange.getRequestURI().toString());
        }
        String body;
        int status = 200;
        try {
            if (path.equals("/device_status.php")) {
                body = deviceStatus(query.get("key"));
            } else {
                status = 404;
                body = "{}";
            }
        } catch (Exception e) {
            status = 500;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // The licence server: a device key must be given; no licence is ever active here.
    private String deviceStatus(String key) throws Exception {
        JSONObject inner = new JSONObject();
        inner.put("code", key == null || key.isEmpty() ? "no_key" : "not_active");
        JSONObject answer = new JSONObject();
        answer.put("status", key == null || key.isEmpty() ? "error" : "success");
        answer.put("data", inner.toString());
        return answer.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws Exception {
        new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
    }
}
