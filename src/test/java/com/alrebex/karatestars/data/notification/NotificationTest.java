/*
 * Tests the push sender against a mock server whose URL is passed through the push.url system
 * property, which setUp sets and tearDown clears. It parses each sent request's JSON body to check
 * that the topic and data keys follow the notification's kind, and that an error field in a 200
 * answer makes send fail.
 */
package com.alrebex.karatestars.data.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alrebex.karatestars.domain.notification.entity.CompetitorNotification;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NotificationTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("push.url", server.url("/fcm/send").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("push.url");
        server.shutdown();
    }

    @Test
    public void senderChoosesTopicAndDataByKindAndReportsAnErrorAnswer() throws Exception {
        RetrofitNotificationSender sender = new RetrofitNotificationSender("secret");

        // The answer is queued before send because the mock server replies in queue order.
        server.enqueue(new MockResponse().setBody("{\"message_id\":43}"));
        sender.send(new UrlNotification("Title", "Text", "https://example.org"));
        JsonObject message = JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertEquals("/topics/" + Notification.URL_NEWS_TOPIC, message.get("to").getAsString());
        assertEquals("https://example.org", message.getAsJsonObject("data").get("url").getAsString());
        // A URL notification's data carries url but no videoId key.
        assertFalse(message.getAsJsonObject("data").has("videoId"));

        // An error in a successful answer fails with the server's words.
        server.enqueue(new MockResponse().setBody("{\"error\":\"InvalidTopic\"}"));
        try {
            sender.send(new CompetitorNotification("Title", "Text", "c1"));
            fail();
        } catch (Exception e) {
            // The message is also passed as the assertion text, so a mismatch shows what came
            // back.
            assertTrue(e.getMessage(), e.getMessage().contains("InvalidTopic"));
        }
        // The request was still sent before the error was raised, so its body can be checked
        // afterwards.
        message = JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertEquals("/topics/" + Notification.COMPETITOR_NEWS_TOPIC, message.get("to").getAsString());
        assertEquals("c1", message.getAsJsonObject("data").get("competitorId").getAsString());
    }
}
