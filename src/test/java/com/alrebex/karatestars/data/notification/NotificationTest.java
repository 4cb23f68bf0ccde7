package com.alrebex.karatestars.data.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alrebex.karatestars.domain.notification.entity.CompetitorNotification;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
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
    public void jsonRoundTripKeepsTheKindAndFields() {
        GsonNotificationParser parser = new GsonNotificationParser();

        VideoNotification video = parser.notificationFromJson(
                parser.notificationToJson(new VideoNotification("T", "X", "c1", "v1")), VideoNotification.class);
        assertEquals("T X c1 v1", video.getTitle() + " " + video.getText() + " " + video.getCompetitorId() + " " + video.getVideoId());

        Notification url = parser.notificationFromJson(
                parser.notificationToJson(UrlNotification.createForSend("Page", "https://example.org")), UrlNotification.class);
        assertEquals("https://example.org", ((UrlNotification) url).getUrl());

        // What the editor changes in the text is what is read back.
        String edited = parser.notificationToJson(new CompetitorNotification("T", "X", "c1")).replace("c1", "c2");
        assertEquals("c2", parser.notificationFromJson(edited, CompetitorNotification.class).getCompetitorId());
    }

    @Test
    public void senderPostsTheDataMessageToTheTopicAndReportsErrors() throws Exception {
        RetrofitNotificationSender sender = new RetrofitNotificationSender("secret");

        server.enqueue(new MockResponse().setBody("{\"message_id\":42}"));
        sender.send(new VideoNotification("Title", "Text", "c1", "v1"));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST /fcm/send", request.getMethod() + " " + request.getPath());
        assertEquals("key=secret", request.getHeader("Authorization"));
        JsonObject message = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("/topics/" + Notification.VIDEO_NEWS_TOPIC, message.get("to").getAsString());
        assertEquals("{\"notification_title\":\"Title\",\"notification_text\":\"Text\",\"competitorId\":\"c1\",\"videoId\":\"v1\"}",
                sorted(message.getAsJsonObject("data")));

        server.enqueue(new MockResponse().setBody("{\"message_id\":43}"));
        sender.send(new UrlNotification("Title", "Text", "https://example.org"));
        message = JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertEquals("/topics/" + Notification.URL_NEWS_TOPIC, message.get("to").getAsString());
        assertEquals("https://example.org", message.getAsJsonObject("data").get("url").getAsString());
        assertFalse(message.getAsJsonObject("data").has("videoId"));

        // A refused key and an error in a successful answer both fail with the server's words.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("missing key"));
        server.enqueue(new MockResponse().setBody("{\"error\":\"InvalidTopic\"}"));
        for (String expected : new String[]{"missing key", "InvalidTopic"}) {
            try {
                sender.send(new CompetitorNotification("Title", "Text", "c1"));
                fail();
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains(expected));
            }
        }
        message = JsonParser.parseString(server.takeRequest().getBody().readUtf8()).getAsJsonObject();
        assertEquals("/topics/" + Notification.COMPETITOR_NEWS_TOPIC, message.get("to").getAsString());
    }

    private static String sorted(JsonObject data) {
        JsonObject ordered = new JsonObject();
        for (String key : new String[]{"notification_title", "notification_text", "competitorId", "videoId"}) {
            ordered.add(key, data.get(key));
        }
        assertEquals(4, data.size());
        return ordered.toString();
    }
}
