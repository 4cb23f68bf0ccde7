package com.alrebex.karatestars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Test rule: serves stubs/data on 127.0.0.1 as stubs/ApiServer.java does (GET a file, with ${base}
 * and the ${daysAgo:N}/${rfc822DaysAgo:N} dates filled in; POST /fcm/send needs a key), and points
 * the app at it with the api.url and push.url properties. The in-memory store starts empty for each
 * test, since each test's new application calls Realm.init.
 */
public class LocalServer extends ExternalResource {

    private static final Path DATA = Paths.get("stubs", "data").toAbsolutePath();
    private static final Pattern DAYS_AGO = Pattern.compile("\\$\\{(daysAgo|rfc822DaysAgo):(\\d+)}");
    private static final DateTimeFormatter RFC_822 =
            DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.ENGLISH);

    public final MockWebServer server = new MockWebServer();
    private volatile boolean failing;

    @Override
    protected void before() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return failing ? new MockResponse().setResponseCode(500) : answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("api.url", server.url("/").toString());
        System.setProperty("push.url", server.url("/fcm/send").toString());
        Robolectric.setupContentProvider(PicassoProvider.class, "com.alrebex.karatestars.com.squareup.picasso");
    }

    @Override
    protected void after() {
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /**
     * While true, every request is answered with HTTP 500.
     */
    public void fail(boolean failing) {
        this.failing = failing;
    }

    /**
     * Runs the main looper until it is idle and no other thread runs app code (use cases, their
     * callbacks), twice in a row; at most about 2 s.
     */
    public static void idle() {
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy() ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The topics of the FirebaseMessaging stand-in's last logged change in this test (none when it
     * logged none): each change logs "... topics: [a, b]".
     */
    public static Set<String> topics() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseMessaging");
        String last = logs.isEmpty() ? "[]" : logs.get(logs.size() - 1).msg.replaceAll(".*topics: ", "");
        return last.equals("[]") ? new HashSet<>()
                : new HashSet<>(Arrays.asList(last.substring(1, last.length() - 1).split(", ")));
    }

    private static boolean busy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("com.alrebex.karatestars.")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath();
        if (request.getMethod().equals("POST") && path.equals("/fcm/send")) {
            String key = request.getHeader("Authorization");
            return key == null || !key.startsWith("key=") || key.length() == 4
                    ? json(401, "{\"error\":\"missing Authorization: key=<server key>\"}")
                    : json(200, "{\"message_id\":" + System.currentTimeMillis() + "}");
        }
        Path file = DATA.resolve(path.substring(1)).normalize();
        if (!Files.isRegularFile(file)) {
            file = Paths.get(file + ".json");
        }
        if (!request.getMethod().equals("GET") || !file.startsWith(DATA) || !Files.isRegularFile(file)) {
            return json(404, "{\"error\":\"not found\"}");
        }
        try {
            byte[] body = Files.readAllBytes(file);
            String name = file.getFileName().toString();
            if (name.endsWith(".json") || name.endsWith(".xml")) {
                String text = new String(body, StandardCharsets.UTF_8)
                        .replace("${base}", "http://" + request.getHeader("Host") + "/");
                return new MockResponse()
                        .setHeader("Content-Type", (name.endsWith(".json") ? "application/json" : "application/xml") + "; charset=utf-8")
                        .setBody(fillDates(text));
            }
            return new MockResponse()
                    .setHeader("Content-Type", name.endsWith(".png") ? "image/png" : "application/octet-stream")
                    .setBody(new Buffer().write(body));
        } catch (IOException e) {
            return json(500, "{\"error\":\"" + e + "\"}");
        }
    }

    private static String fillDates(String text) {
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
        Matcher matcher = DAYS_AGO.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            ZonedDateTime date = now.minusDays(Long.parseLong(matcher.group(2)));
            matcher.appendReplacement(result, matcher.group(1).equals("daysAgo")
                    ? DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(date) : RFC_822.format(date));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
