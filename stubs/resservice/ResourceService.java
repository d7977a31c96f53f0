// Local stand-in for the resource service that stark.common.api.StkResApi calls (the real one can't be had).
// It serves the made-up data in resources.json (a class path resource next to this class):
//   GET /api/tag/getTagResourceList/{id}?page=&size=              a page of the tag's resources
//   GET /api/tag/getTagResourceSetsList/{id}?keyword=&page=&size=  one set: the resources whose names contain
//       the keyword (ignoring case; none for a missing or blank keyword), of the tag {id}, or of every tag
//       when {id} names none (the app asks with a placeholder id)
// Every answer is {"code":0,"msg":"ok","data":...}; an unknown tag or path answers 404 with a non-zero code.
// Pages count from 1. Start: java -cp <classes>:<gson jar> resservice.ResourceService [port] (default 8765).
package resservice;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ResourceService {

    public static final int DEFAULT_PORT = 8765;
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";
    private static final String SETS_PATH = "/api/tag/getTagResourceSetsList/";

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Resource service on http://localhost:" + server.getAddress().getPort());
    }

    /** Starts the service on the loopback address (port 0: any free port); stop it with stop(0). */
    public static HttpServer start(int port) throws IOException {
        JsonArray tags = loadTags();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, tags);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static JsonArray loadTags() throws IOException {
        InputStream in = ResourceService.class.getResourceAsStream("resources.json");
        if (in == null) {
            throw new IOException("resservice/resources.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("tags");
        }
    }

    private static void handle(HttpExchange exchange, JsonArray tags) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        int page = Math.max(1, intParam(query, "page", 1));
        int size = Math.max(1, intParam(query, "size", 20));
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, 405, "Method not allowed", null);
        } else if (path.startsWith(LIST_PATH)) {
            JsonObject tag = findTag(tags, path.substring(LIST_PATH.length()));
            if (tag == null) {
                send(exchange, 404, 404, "No such tag: " + path.substring(LIST_PATH.length()), null);
            } else {
                send(exchange, 200, 0, "ok", page(tag.getAsJsonArray("resources"), page, size));
            }
        } else if (path.startsWith(SETS_PATH)) {
            String id = path.substring(SETS_PATH.length());
            JsonObject tag = findTag(tags, id);
            String keyword = query.get("keyword");
            JsonArray found = new JsonArray();
            if (keyword != null && !keyword.trim().isEmpty()) {
                String needle = keyword.trim().toLowerCase(Locale.ROOT);
                for (JsonElement each : tags) {
                    if (tag != null && each != tag) {
                        continue;
                    }
                    for (JsonElement res : each.getAsJsonObject().getAsJsonArray("resources")) {
                        String name = res.getAsJsonObject().get("name").getAsString();
                        if (name.toLowerCase(Locale.ROOT).contains(needle)) {
                            found.add(res);
                        }
                    }
                }
            }
            JsonObject set = new JsonObject();
            set.addProperty("id", id);
            set.addProperty("name", keyword);
            set.add("articleList", page(found, page, size));
            send(exchange, 200, 0, "ok", set);
        } else {
            send(exchange, 404, 404, "Not found: " + path, null);
        }
    }

    private static JsonObject findTag(JsonArray tags, String id) {
        for (JsonElement tag : tags) {
            if (tag.getAsJsonObject().get("id").getAsString().equals(id)) {
                return tag.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray page(JsonArray all, int page, int size) {
        JsonArray result = new JsonArray();
        long from = (long) (page - 1) * size;
        for (long i = from; i < Math.min(all.size(), from + size); i++) {
            result.add(all.get((int) i));
        }
        return result;
    }

    private static void send(HttpExchange exchange, int status, int code, String msg, JsonElement data)
            throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", data);
        byte[] body = new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    private static int intParam(Map<String, String> query, String key, int fallback) {
        try {
            return query.containsKey(key) ? Integer.parseInt(query.get(key)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
