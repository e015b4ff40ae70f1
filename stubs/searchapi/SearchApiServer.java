// Replacement of the search API server (outside the app, not rebuilt): a small local HTTP server
// (JDK com.sun.net.httpserver) serving what app.api.ApiService asks for:
//   GET /categories         -> categories with their engines (names by language, engine code =
//                              search URL prefix the query is appended to)
//   GET /support?version=N  -> {"supported": true} unless N is below MIN_SUPPORTED_VERSION
// start() binds 127.0.0.1 and points the app at it (system property searchapi.url, read by
// app.api.ApiClient); the app's default stays https://searchapi.example/. Runs standalone too:
//   java -cp <classes> searchapi.SearchApiServer [port]
package searchapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class SearchApiServer {
    public static final String BASE_URL_PROPERTY = "searchapi.url";
    public static final int MIN_SUPPORTED_VERSION = 1;
    public static final String CATEGORIES = "["
            + category(1, "General", "Genel",
                    engine(1, 1, "Google", "https://www.google.com/search?q=") + ","
                    + engine(2, 1, "Bing", "https://www.bing.com/search?q=") + ","
                    + engine(3, 1, "DuckDuckGo", "https://duckduckgo.com/?q="))
            + "," + category(2, "Videos", "Videolar",
                    engine(4, 2, "YouTube", "https://www.youtube.com/results?search_query=") + ","
                    + engine(5, 2, "Vimeo", "https://vimeo.com/search?q="))
            + "," + category(3, "Knowledge", "Bilgi",
                    engine(6, 3, "Wikipedia", "https://en.wikipedia.org/w/index.php?search="))
            + "]";

    private static HttpServer server;
    private static int port;

    private static String category(long id, String en, String tr, String engines) {
        return "{\"category\":{\"id\":" + id + ",\"names\":{\"en\":\"" + en + "\",\"tr\":\"" + tr + "\"}},"
                + "\"engines\":[" + engines + "]}";
    }

    private static String engine(long id, long categoryId, String name, String code) {
        return "{\"id\":" + id + ",\"categoryId\":" + categoryId + ",\"names\":{\"en\":\"" + name + "\",\"tr\":\""
                + name + "\"},\"code\":\"" + code + "\"}";
    }

    /** Starts the server (on the port it had before, if it was stopped) and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", SearchApiServer::handle);
            server.start();
            port = server.getAddress().getPort();
        }
        String url = "http://127.0.0.1:" + port + "/";
        System.setProperty(BASE_URL_PROPERTY, url);
        return url;
    }

    /** Stops the server; the app's requests then fail as with no connection. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{\"error\":\"method not allowed\"}";
        } else if (path.equals("/categories")) {
            body = CATEGORIES;
        } else if (path.equals("/support") && query != null && query.matches("version=-?\\d+")) {
            int version = Integer.parseInt(query.substring("version=".length()));
            body = "{\"supported\":" + (version >= MIN_SUPPORTED_VERSION) + "}";
        } else {
            status = 404;
            body = "{\"error\":\"not found\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // No keep-alive: a stopped server must look down at once, not leave pooled connections.
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 0) port = Integer.parseInt(args[0]);
        System.out.println("search API replacement at " + start());
    }
}
