// Replacement back end for the app (the real one can't be had here): a small HTTP server on
// loopback that answers the app's REST calls and GraphQL queries from its own in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Main {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static int port;
    private static volatile long slow;
    private static java.util.concurrent.ExecutorService pool;
    /** The last SMS the back end sent (a phone's verification code), for the device to receive. */
    public static volatile String sms;

    /** A failed call: the HTTP status and the JSON body in the app's error format. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;
        Fail(int status, Object body) { super(String.valueOf(body)); this.status = status; this.body = body; }
    }

    /** One request: path parameters, query, JSON body, headers and the signed-in user if any. */
    static final class Req {
        Matcher path;
        Map<String, String> query = new HashMap<>();
        JsonObject body;
        HttpExchange ex;
        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
        int id(int group) { return Integer.parseInt(path.group(group)); }
    }

    interface Handler { Object handle(Req r) throws Exception; }

    private record Route(String method, Pattern pattern, Handler handler) {}

    private static final List<Route> ROUTES = new ArrayList<>();

    static void route(String method, String regex, Handler h) {
        ROUTES.add(new Route(method, Pattern.compile(regex), h));
    }

    /** Starts the server on 127.0.0.1 with fresh state from the seed; port 0 picks a free port. */
    public static synchronized int start(int port) throws Exception {
        stop();
        ROUTES.clear();
        Shop shop = new Shop(JsonParser.parseReader(reader("seed.json")).getAsJsonObject());
        shop.routes();
        Graph graph = new Graph(shop);
        route("POST", "/graphql", graph::execute);
        slow = 0;
        return listen(port);
    }

    private static int listen(int port) throws java.io.IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Main::serve);
        server.setExecutor(pool = Executors.newSingleThreadExecutor()); // one request at a time: the state is plain maps
        server.start();
        return Main.port = server.getAddress().getPort();
    }

    /** The network between app and back end, as the outside world changes it: off refuses connections, on (state kept) answers at once again. */
    public static synchronized void online(boolean on) throws java.io.IOException {
        slow = 0;
        if (on && server == null) listen(port);
        else if (!on) stop();
    }

    /** A slow network: each answer, held ones too, is held back this many milliseconds after its request was done. */
    public static void slow(long millis) {
        slow = millis;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
        }
        server = null;
    }

    public static void main(String[] args) throws Exception {
        // The port: the first argument, else -Dserver.port (exec:java runs in Maven's JVM), else 8080.
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("server.port", 8080));
        System.out.println("Back end on http://127.0.0.1:" + port + "/ (GraphQL at /graphql)");
    }

    static InputStreamReader reader(String resource) {
        InputStream in = Main.class.getResourceAsStream("/" + resource);
        if (in == null) throw new IllegalStateException("missing resource " + resource);
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    private static void serve(HttpExchange ex) {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "").replaceAll("//+", "/");
            Req r = new Req();
            r.ex = ex;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                String[] p = kv.split("=", 2);
                r.query.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            r.body = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
            out = null;
            boolean known = false, handled = false;
            for (Route route : ROUTES) {
                Matcher m = route.pattern.matcher(path);
                if (!m.matches()) continue;
                known = true;
                if (!route.method.equals(ex.getRequestMethod())) continue;
                r.path = m;
                out = route.handler.handle(r);
                handled = true;
                break;
            }
            if (!handled) throw new Fail(known ? 405 : 404, error("not-found", "No route for " + ex.getRequestMethod() + " " + path));
            if (out == null) status = 204;
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (Exception e) {
            status = 400;
            out = error("invalid-data", String.valueOf(e.getMessage()));
        }
        try {
            // Held while the network's delay at the time lasts: a faster network (slow 0) lets a held answer go at once.
            for (long start = System.currentTimeMillis(); System.currentTimeMillis() - start < slow; ) Thread.sleep(50);
            byte[] bytes = out == null ? new byte[0] : (out instanceof String s ? s : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            // HttpServer drops idle connections after 30 s, unseen by a client that keeps them: none is kept.
            ex.getResponseHeaders().set("Connection", "close");
            ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) ex.getResponseBody().write(bytes);
        } catch (Exception ignored) {
            // the client went away
        } finally {
            ex.close();
        }
    }

    /** {"error":{"message":...,"type":...}}: the object form the app reads for orders and coupons. */
    static JsonObject error(String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("type", Shop.P + code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o;
    }

    /** {"error":"<code>"}: the string form the app maps to its messages. */
    static Fail code(int status, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("error", Shop.P + code);
        return new Fail(status, o);
    }

    static String basic(String email, String token) {
        return "Basic " + Base64.getEncoder().encodeToString((email + ":" + token).getBytes(StandardCharsets.UTF_8));
    }
}
