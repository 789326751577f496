package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 that answers
 * from data/backend.json beside it ("{backend}" there stands for its own address).
 * A POST whose path ends with a package name gets that package's ad-settings row; a POST whose
 * JSON body has "version" gets the version of the data; a GET of a file name gets that file from
 * data/; anything else gets 404. start() also points the JVM's HTTP proxy at it, so that the
 * splash's encoded address reaches it and nothing leaves this machine.
 */
public final class Backend {
    public static final Path DATA = Paths.get("stubs/backend/data");
    public static String address;

    public static synchronized String start() throws Exception {
        if (address == null) {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            String self = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONObject data = new JSONObject(Files.readString(DATA.resolve("backend.json")).replace("{backend}", self));
            server.createContext("/", exchange -> answer(exchange, data));
            server.start();
            address = self;
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", address.substring(address.lastIndexOf(':') + 1));
        return address;
    }

    static void answer(HttpExchange exchange, JSONObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            body = post(exchange, data);
        } else if (exchange.getRequestMethod().equals("GET") && !name.isEmpty() && Files.isRegularFile(DATA.resolve(name))) {
            body = Files.readAllBytes(DATA.resolve(name));
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The answer to a POST: a package's row, or the version; null when it asks for neither. */
    static byte[] post(HttpExchange exchange, JSONObject data) throws IOException {
        try {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject rows = data.getJSONObject("rows");
            for (String app : rows.keySet()) {
                if (exchange.getRequestURI().toString().endsWith(app)) {
                    return rows.getJSONArray(app).toString().getBytes(StandardCharsets.UTF_8);
                }
            }
            if (new JSONObject(request).has("version")) {
                return new JSONObject().put("version", data.getInt("version")).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            // a malformed request or data gets 404
        }
        return null;
    }
}
