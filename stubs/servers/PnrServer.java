/*
 * Reads bookings.txt once at start into a map from the text before the first tab to the rest,
 * which goes into the reply unquoted as JSON. The lines and reply helpers also serve
 * RunningStatusServer.
 */
package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Stand-in for the PNR status service, on 127.0.0.1:47101: GET /pnr/NUMBER answers
 * {"data":BOOKING} for a PNR listed in bookings.txt, and {"data":"Invalid PNR"} for any other.
 */
public class PnrServer {
    public static HttpServer start() throws IOException {
        Map<String, String> bookings = new HashMap<>();
        for (String line : lines("bookings.txt")) {
            String[] f = line.split("\t", 2);
            bookings.put(f[0], f[1]);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 47101), 0);
        server.createContext("/pnr/", exchange -> {
            String booking = bookings.get(exchange.getRequestURI().getPath().substring(5));
            reply(exchange, "{\"data\":" + (booking == null ? "\"Invalid PNR\"" : booking) + "}");
        });
        server.start();
        return server;
    }

    /** The lines of a data file beside this class, less blank lines and # comments. */
    static List<String> lines(String name) throws IOException {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(PnrServer.class.getResourceAsStream(name), StandardCharsets.UTF_8))) {
            return in.lines().filter(l -> !l.isBlank() && !l.startsWith("#")).collect(Collectors.toList());
        }
    }

    static void reply(HttpExchange exchange, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
    }
}
