// Stand-in for the app's API server (the JSON paths of ApiService and the news feeds) and for the push server's legacy send endpoint.
// JDK only. Run: java stubs/ApiServer.java PORT DATA_DIR, then start the app with
// -Dapi.url=http://localhost:PORT/ -Dpush.url=http://localhost:PORT/fcm/send
//
// GET /some/path answers DATA_DIR/some/path or DATA_DIR/some/path.json. In .json and .xml files,
// ${base} becomes this server's address (http://HOST:PORT/ as the request named it), and
// ${daysAgo:N} / ${rfc822DaysAgo:N} become the time N days before now, in ISO 8601 (JSON, Atom)
// or RFC 822 (RSS) form, so the sample news stay recent.
// POST /fcm/send takes a push message: it needs the "Authorization: key=..." header, logs the
// message and answers {"message_id":...}.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {

    private static final String PUSH_PATH = "/fcm/send";
    private static final Pattern DAYS_AGO = Pattern.compile("\\$\\{(daysAgo|rfc822DaysAgo):(\\d+)}");
    private static final DateTimeFormatter RFC_822 =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);
    private static final AtomicLong messageIds = new AtomicLong(System.currentTimeMillis());

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("usage: java stubs/ApiServer.java PORT DATA_DIR");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        Path root = Paths.get(args[1]).toAbsolutePath().normalize();

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, root);
            } catch (Exception e) {
                e.printStackTrace();
                answer(exchange, 500, "application/json", json("error", String.valueOf(e)));
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("ApiServer: serving " + root + " on http://localhost:" + port + "/");
    }

    private static void handle(HttpExchange exchange, Path root) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();

        if (method.equals("POST") && path.equals(PUSH_PATH)) {
            push(exchange);
        } else if (method.equals("GET")) {
            get(exchange, root, path);
        } else {
            log(exchange, 405);
            answer(exchange, 405, "application/json", json("error", "method not allowed"));
        }
    }

    private static void get(HttpExchange exchange, Path root, String path) throws IOException {
        Path file = root.resolve(path.substring(1)).normalize();
        if (!Files.isRegularFile(file)) {
            file = Paths.get(file + ".json");
        }
        if (!Files.isRegularFile(file)) {
            log(exchange, 404);
            answer(exchange, 404, "application/json", json("error", "not found: " + path));
            return;
        }

        String name = file.getFileName().toString();
        byte[] body = Files.readAllBytes(file);
        String type = "application/octet-stream";

        if (name.endsWith(".json") || name.endsWith(".xml")) {
            String host = exchange.getRequestHeaders().getFirst("Host");
            String text = new String(body, StandardCharsets.UTF_8).replace("${base}", "http://" + host + "/");
            body = fillDates(text).getBytes(StandardCharsets.UTF_8);
            type = (name.endsWith(".json") ? "application/json" : "application/xml") + "; charset=utf-8";
        } else if (name.endsWith(".png")) {
            type = "image/png";
        }
        log(exchange, 200);
        answer(exchange, 200, type, body);
    }

    private static String fillDates(String text) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        Matcher matcher = DAYS_AGO.matcher(text);
        StringBuffer result = new StringBuffer();

        while (matcher.find()) {
            ZonedDateTime date = now.minusDays(Long.parseLong(matcher.group(2)));
            String formatted = matcher.group(1).equals("daysAgo")
                    ? DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date) : RFC_822.format(date);
            matcher.appendReplacement(result, formatted);
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static void push(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String message = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

        // Any non-empty key passes in this stub, and the JSON body is never checked. FCM's legacy
        // endpoint also answers 401 when the key is not valid for the project, and 400 when the
        // body is malformed.
        if (authorization == null || !authorization.startsWith("key=") || authorization.length() == 4) {
            log(exchange, 401);
            answer(exchange, 401, "application/json",
                    json("error", "the request was missing an Authorization: key=<server key> header"));
            return;
        }

        long messageId = messageIds.incrementAndGet();
        log(exchange, 200);
        System.out.println("ApiServer: push message " + messageId + ": " + message);
        // Every accepted message gets only a message_id, as FCM gives for a topic send; FCM
        // answers a send to device tokens with multicast_id, success, failure and a results list
        // instead.
        answer(exchange, 200, "application/json",
                ("{\"message_id\":" + messageId + "}").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] json(String key, String value) {
        String escaped = value.replace("\\", "\\\\").replace("\"", "\\\"");
        return ("{\"" + key + "\":\"" + escaped + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void log(HttpExchange exchange, int code) {
        System.out.println("ApiServer: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
    }
}
