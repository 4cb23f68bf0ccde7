/*
 * Starts a local mock HTTP server and builds a Retrofit with Gson whose base URL points under the
 * server's /api/ path, so repository tests send real requests and get canned answers in the order
 * they were queued. Realm is initialised first so the Realm data sources can open their store.
 */
package com.alrebex.karatestars.data;

import java.io.IOException;
import java.net.InetAddress;

import io.realm.Realm;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A local API server and the app's Retrofit pointed at it; starts an empty in-memory store.
 */
public class TestApi {
    public final MockWebServer server = new MockWebServer();
    public final Retrofit retrofit;

    public TestApi() throws IOException {
        Realm.init(RuntimeEnvironment.getApplication());
        // Port 0 lets the system pick a free port on the loopback interface, and the base URL is
        // then read back from the started server.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        retrofit = new Retrofit.Builder()
                .baseUrl(server.url("/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public void enqueue(String json) {
        server.enqueue(new MockResponse().setBody(json));
    }

    public void enqueueError() {
        // Status 500 with a JSON body, which the tests treat as a failed network read.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
    }
}
