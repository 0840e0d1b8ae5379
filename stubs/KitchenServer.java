// Stand-in for the kitchen's server behind KitchenApi, which can't be had here: the JDK's HTTP server and Gson.
// Users and passwords come from stubs/users.json; dishes and ingredients are kept in memory.
// Alone: java -cp <gson jar> stubs/KitchenServer.java [port]
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class KitchenServer {
    private static final Gson GSON = new Gson();
    private static KitchenServer running;

    private final JsonArray users;
    private final Map<String, JsonObject> records = new LinkedHashMap<>();

    private KitchenServer(int port) throws IOException {
        users = GSON.fromJson(Files.readString(Paths.get("stubs/users.json")), JsonArray.class);
        HttpServer http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/login", exchange -> reply(exchange, login(exchange)));
        http.createContext("/tracking/", exchange -> reply(exchange, details(exchange)));
        http.createContext("/dish", exchange -> reply(exchange, insert(exchange, 1)));
        http.createContext("/ingredient", exchange -> reply(exchange, insert(exchange, 2)));
        http.start();
    }

    /** Starts the server on the port once; later calls return the running one. */
    public static synchronized KitchenServer start(int port) throws IOException {
        if (running == null) running = new KitchenServer(port);
        return running;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        start(port);
        System.out.println("Kitchen stub server on http://localhost:" + port + "/");
    }

    /** The stored dishes and ingredients, oldest first. */
    public synchronized List<JsonObject> records() {
        return new ArrayList<>(records.values());
    }

    private Reply login(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        for (JsonElement element : users) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equals(form.get("username"))
                    && user.get("password").getAsString().equals(form.get("password"))) {
                JsonObject data = new JsonObject();
                data.add("user_id", user.get("user_id"));
                data.add("active", user.get("active"));
                return new Reply(200, wrap("data", data));
            }
        }
        return new Reply(401, error("Credenziali non valide"));
    }

    private synchronized Reply details(HttpExchange exchange) {
        String code = exchange.getRequestURI().getPath().substring("/tracking/".length());
        JsonObject record = records.get(code);
        if (record == null) return new Reply(404, error("Codice sconosciuto"));
        JsonObject data = record.deepCopy();
        JsonArray ingredients = new JsonArray();
        for (JsonElement tracking : record.getAsJsonArray("ingredients")) {
            JsonObject ingredient = records.get(tracking.getAsString());
            if (ingredient != null) ingredients.add(ingredient);
        }
        data.add("has_ingredients", ingredients);
        return new Reply(200, wrap("data", data));
    }

    private synchronized Reply insert(HttpExchange exchange, int type) throws IOException {
        JsonObject post = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        int id = records.size() + 1;
        String tracking = String.format("KT%06d", id);
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("tracking", tracking);
        record.add("photos", post.get("photos"));
        record.addProperty("user_id", post.get("user_id").getAsInt());
        record.add("full_name", post.get("full_name"));
        record.addProperty("type", type);
        record.add("notes", post.get("notes"));
        record.add("status", post.get("status"));
        record.add("ingredients", post.get("ingredients"));
        record.addProperty("created_at", new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date()));
        records.put(tracking, record);
        JsonObject success = new JsonObject();
        success.addProperty("id", String.valueOf(id));
        success.addProperty("tracking", tracking);
        return new Reply(200, wrap("success", success));
    }

    private static JsonObject wrap(String name, JsonObject value) {
        JsonObject body = new JsonObject();
        body.add(name, value);
        return body;
    }

    private static JsonObject error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body;
    }

    private record Reply(int status, JsonObject body) {
    }

    private static void reply(HttpExchange exchange, Reply reply) throws IOException {
        byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status(), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
