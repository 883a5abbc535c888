package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the outside servers the app talks to (the real ones can't be had here). One HTTP
 * server on loopback; each outside host gets a handler, reached as http://127.0.0.1:PORT/HOST/PATH,
 * which is where com.lenovo.lv.http.ServerAddress sends the app once "levoice.server" is set.
 * start() sets that property. The handlers live beside this class in stubs/.
 */
public final class StubServer {

    private static HttpServer server;
    private static final Map<String, HttpHandler> HOSTS = new ConcurrentHashMap<String, HttpHandler>();

    private StubServer() {
    }

    /** Serves the given host's requests with the handler; the handler sees the path without the host. */
    public static void register(String host, HttpHandler handler) {
        HOSTS.put(host, handler);
    }

    /** Starts the server once, on a free loopback port, and points the app at it. Returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            registerAll();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", StubServer::dispatch);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(com.lenovo.lv.http.ServerAddress.PROPERTY, base);
        return base;
    }

    /** Each area's stand-in registers its hosts here. */
    private static void registerAll() {
        SignInStandIn signIn = new SignInStandIn();
        register("lds.service.example", signIn);
        register("uss.service.example", signIn);
        register("api.service.example", new SystemServiceStandIn());
        WeatherStockStandIn weatherStock = new WeatherStockStandIn();
        register("weather.example", weatherStock);
        register("3g.sina.com.cn", weatherStock);
        register("stock1.sina.cn", weatherStock);
        register("search.map.example", new PlaceSearchStandIn());
        NoteServerStandIn notes = new NoteServerStandIn();
        register("notes.example", notes);
        register("sync.voicenotes.example", notes);
        register("voice.notes.example", notes);
        register("voice.example", notes);
        register("voice.service.example", notes);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        String host = slash < 0 ? path.substring(1) : path.substring(1, slash);
        HttpHandler handler = HOSTS.get(host);
        if (handler == null) {
            send(exchange, 404, "no stand-in for host " + host);
            return;
        }
        handler.handle(exchange);
    }

    /** The request path after the host part. */
    public static String localPath(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        int slash = path.indexOf('/', 1);
        return slash < 0 ? "/" : path.substring(slash);
    }

    /** The parameters of the request's query string. */
    public static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery());
    }

    /** Decodes "a=1&b=x+y" into a map. */
    public static Map<String, String> form(String text) {
        Map<String, String> values = new HashMap<String, String>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    /** The whole request body, as bytes read one to one into chars (ISO-8859-1). */
    public static String body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(out);
        }
        return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
    }

    /** The parts of a multipart/form-data body by name; text parts decoded as UTF-8, files as raw chars. */
    public static Map<String, String> multipart(HttpExchange exchange, String body) {
        Map<String, String> parts = new HashMap<String, String>();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        for (String part : body.split("--" + type.substring(at + 9))) {
            int end = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (end < 0 || name < 0 || name > end) {
                continue;
            }
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            boolean file = part.substring(0, end).contains("filename=");
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    file ? content : new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }

    public static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
