// Stand-in for the app's JSON-RPC 2.0 backend: serves POST /rpc on loopback from the data in backend-data.json, and records
// the batches the app posts to its analytics endpoints (/clickstream/events/, /statsd/).
// Start: mvn -o -q compile && mvn -o -q -f app.xml org.codehaus.mojo:exec-maven-plugin:3.1.1:java -Dexec.mainClass=ru.talvotro.backend.BackendServer [-Dexec.args=PORT] (default port 8088, the app setting api_base_url).
package ru.talvotro.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Serves JSON-RPC 2.0 on loopback: start binds an HttpServer and routes each path to a handler;
 * rpc reads a POST body, hands its method and params (an empty object if absent) to Backend.call,
 * and returns the result, or the RpcError code, or -32603 for other runtime failures, as a 2.0
 * reply. Analytics posts go to Backend.batch under their transport name and get 400 on any runtime
 * failure. Backend's base URL takes the bound port, so port 0 reports the port actually chosen.
 */
public final class BackendServer {
    private final HttpServer server;
    public final Backend backend;

    private BackendServer(HttpServer server) {
        this.server = server;
        this.backend = new Backend("http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts on the given loopback port; 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/rpc", server::rpc);
        http.createContext("/photos/", server::photo);
        http.createContext("/clickstream/events/", exchange -> server.batch(exchange, "clickstream"));
        http.createContext("/statsd/", exchange -> server.batch(exchange, "statsd"));
        http.start();
        return server;
    }

    public String baseUrl() {
        return backend.baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    private void rpc(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("jsonrpc", "2.0");
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new Backend.RpcError(-32600, "Only POST is served");
            }
            JsonObject request;
            try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                request = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Backend.RpcError(-32700, "Parse error");
            }
            reply.add("id", request.get("id"));
            if (!request.has("method")) {
                throw new Backend.RpcError(-32600, "Invalid request");
            }
            JsonObject params = request.has("params") ? request.getAsJsonObject("params") : new JsonObject();
            JsonElement result = backend.call(request.get("method").getAsString(), params);
            reply.add("result", result);
        } catch (Backend.RpcError e) {
            reply.add("error", error(e.code, e.getMessage()));
        } catch (RuntimeException e) {
            reply.add("error", error(-32603, "Internal error: " + e));
        }
        send(exchange, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        return error;
    }

    /** An analytics transport's batch (clickstream events, statsd records): recorded, and taken. */
    private void batch(HttpExchange exchange, String transport) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            backend.batch(transport, JsonParser.parseReader(reader));
        } catch (RuntimeException e) {
            exchange.sendResponseHeaders(400, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    private void photo(HttpExchange exchange) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("photo.png")) {
            send(exchange, "image/png", in.readAllBytes());
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("Backend stand-in serving " + server.baseUrl() + "/rpc");
    }
}
