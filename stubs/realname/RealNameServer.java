/* Stand-in for the real-name server at AppConfig.REAL_NAME, which can't be had here. */
package realname;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the real-name path on this machine. A POST of {name, idCard} gets code 200 when the name
 * is given and the ID number is well formed (15 digits, or 17 digits and a valid check digit);
 * otherwise code 400 and a message. LiteHttp's stand-in sends the app's requests here when the
 * system property "litehttp.redirect.HOST" names this server's address.
 */
public final class RealNameServer {
    public static final String PATH = "/app-api/member/auth/real-name";
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_DIGITS = "10X98765432";

    private final HttpServer server;

    /** Port 0 takes any free port; start() tells which. */
    public RealNameServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PATH, this::handle);
    }

    public int start() {
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, Object> reply = new LinkedHashMap<>();
        String problem = check(exchange);
        reply.put("code", problem == null ? 200 : 400);
        reply.put("msg", problem == null ? "ok" : problem);
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns what is wrong with the request, or null when it passes. */
    private static String check(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            return "POST only";
        }
        Map<?, ?> body;
        try {
            body = new Gson().fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), Map.class);
        } catch (JsonParseException e) {
            return "body is not JSON";
        }
        if (body == null || !(body.get("name") instanceof String) || ((String) body.get("name")).trim().isEmpty()) {
            return "name is missing";
        }
        Object idCard = body.get("idCard");
        return idCard instanceof String && isWellFormed((String) idCard) ? null : "ID number is not valid";
    }

    static boolean isWellFormed(String idCard) {
        if (idCard.matches("\\d{15}")) {
            return true;
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_DIGITS.charAt(sum % 11);
    }
}
