package com.alrebex.karatestars;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.squareup.picasso.PicassoProvider;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Test rule: a MockWebServer on 127.0.0.1 that hands each request on to the API server stand-in
 * (stubs/ApiServer.java, started once per test JVM on a free loopback port, its output in
 * target/api-server.log) with the original Host, so ${base} in its answers points back here; and
 * the app pointed at it with the api.url and push.url properties. The in-memory store starts empty
 * for each test, since each test's new application calls Realm.init.
 */
public class LocalServer extends ExternalResource {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(1, TimeUnit.SECONDS).build();

    public final MockWebServer server = new MockWebServer();
    private volatile boolean failing;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    @Override
    protected void before() throws Exception {
        String apiServer = apiServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (failing) {
                    return new MockResponse().setResponseCode(500);
                }
                String answer = answers.get(request.getPath());
                return answer != null ? new MockResponse().setBody(answer) : forward(apiServer, request);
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
     * From now on the path is answered with the body instead of the stand-in's answer.
     */
    public void answer(String path, String body) {
        answers.put(path, body);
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
     * Lets go of a pull: the layout's refresh listener runs (its spinner animation, which calls
     * it on a device, needs drawing, which does not happen here); then idle().
     */
    public static void refresh(SwipeRefreshLayout layout) {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /**
     * Creates and binds the row of one position, as the list does when it scrolls there.
     */
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Binds the ad row of one position to a holder twice, so that it gets the next ad (the ads
     * are handed out in turn), then to a second holder; answers whether the first still takes the
     * clicks of the ad it shows.
     */
    public static boolean recycledAdRowKeepsItsClicks(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        adapter.bindViewHolder(holder, position);
        row(list, position);
        return holder.itemView.findViewById(R.id.native_ad_call_to_action).hasOnClickListeners();
    }

    /**
     * The non-empty texts of the shown TextViews under view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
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

    /**
     * The stand-in's address; the first call starts it and waits until it answers (at most about 30 s).
     * A system property keeps it for the whole JVM, whichever class loader loads this class.
     */
    private static synchronized String apiServer() throws Exception {
        String address = System.getProperty("localserver.api");
        if (address != null) {
            return address;
        }
        int port;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/ApiServer.java", String.valueOf(port), "stubs/data")
                .redirectErrorStream(true).redirectOutput(new File("target/api-server.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        address = "http://localhost:" + port;
        for (int i = 0; ; i++) {
            try (Response ignored = CLIENT.newCall(new Request.Builder().url(address + "/").build()).execute()) {
                break;
            } catch (IOException e) {
                if (i == 300 || !process.isAlive()) {
                    throw new IOException("stubs/ApiServer.java did not answer, see target/api-server.log", e);
                }
                Thread.sleep(100);
            }
        }
        System.setProperty("localserver.api", address);
        return address;
    }

    private static MockResponse forward(String apiServer, RecordedRequest request) {
        Request.Builder forward = new Request.Builder().url(apiServer + request.getPath())
                .method(request.getMethod(), request.getMethod().equals("GET") ? null
                        : RequestBody.create(null, request.getBody().snapshot()))
                .header("Host", request.getHeader("Host"));
        if (request.getHeader("Authorization") != null) {
            forward.header("Authorization", request.getHeader("Authorization"));
        }
        try (Response response = CLIENT.newCall(forward.build()).execute()) {
            return new MockResponse().setResponseCode(response.code())
                    .setHeader("Content-Type", response.header("Content-Type"))
                    .setBody(new Buffer().write(response.body().bytes()));
        } catch (IOException e) {
            return new MockResponse().setResponseCode(502).setBody(String.valueOf(e));
        }
    }
}
