package contentserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's content server (the API of CommonService): answers {"data": ...} from
 * stubs/server/data.json, whose keys are the endpoint paths, pages materials by tid and lastId,
 * and serves the files under stubs/server/files. It listens on this machine only, on the port of
 * the manifest's base URL; relative file URLs in the data are answered as absolute ones.
 */
public final class ContentServer {
    private static final int PAGE = 6;
    private static final File DIR = new File("stubs/server");
    private static final Map<String, String> IDS = new HashMap<>();
    private static HttpServer server;
    private static JsonObject data;

    static {
        IDS.put("labels", "lid");
        IDS.put("stickers", "sid");
        IDS.put("marks", "wid");
    }

    private ContentServer() {
    }

    /** Starts the server once per JVM (again after {@link #stop}). */
    public static synchronized void ensureStarted() {
        if (server != null) return;
        try {
            Matcher m = Pattern.compile("com\\.jess\\.arms\\.BASE_URL\"\\s+android:value=\"([^\"]+)\"")
                    .matcher(read(new File("src/main/AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no base URL in the manifest");
            String base = m.group(1);
            data = new JsonParser().parse(read(new File(DIR, "data.json"))
                    .replace("\"files/", "\"" + base + "files/")).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(base).getPort()), 0);
            server.createContext("/", ContentServer::handle);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Stops the server, as when the content server is down. */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? kv[1] : "");
        }
        byte[] body = null;
        String type = "application/json; charset=utf-8";
        File file = new File(DIR, path);
        if (path.startsWith("files/") && !path.contains("..") && file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        } else if (data.has(path)) {
            JsonElement answer = data.get(path);
            if (answer.isJsonObject()) answer = answer.getAsJsonObject().get(query.get("wid"));
            if (IDS.containsKey(path)) answer = page(answer.getAsJsonArray(), IDS.get(path),
                    Integer.parseInt(query.get("tid")), Integer.parseInt(query.get("lastId")));
            JsonObject envelope = new JsonObject();
            envelope.add("data", answer);
            body = envelope.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", body == null ? "text/plain" : type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (body != null) out.write(body);
        }
    }

    /** The first page of the items of type tid whose id comes after lastId, in id order. */
    private static JsonArray page(JsonArray all, String idKey, int tid, int lastId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : all) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("typeid").getAsInt() == tid && item.get(idKey).getAsInt() > lastId) items.add(item);
        }
        items.sort(Comparator.comparingInt(item -> item.get(idKey).getAsInt()));
        JsonArray page = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(PAGE, items.size()))) page.add(item);
        return page;
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
