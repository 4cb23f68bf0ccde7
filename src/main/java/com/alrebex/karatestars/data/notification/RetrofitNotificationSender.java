/*
 * Posts a notification to the push server: the notification's runtime type chooses the topic and
 * the data map, the request is sent synchronously with the server key, and any HTTP or in-body
 * error becomes an IOException.
 */
package com.alrebex.karatestars.data.notification;

import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.entity.CompetitorNotification;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Sends a notification to its topic through the push server's legacy send endpoint, as a data
 * message whose keys are the ones the app's messaging service reads (MessageFields).
 * The system property push.url replaces the endpoint's URL.
 */
public class RetrofitNotificationSender implements NotificationSender {

    /**
     * Default endpoint, used when push.url is not set.
     */
    private static final String PUSH_URL = "https://fcm.googleapis.com/fcm/send";

    interface PushService {
        @POST
        Call<JsonObject> send(@Url String url, @Header("Authorization") String authorization,
                              @Body Map<String, Object> message);
    }

    private final String serverKey;
    private final String pushUrl;
    private final PushService pushService;

    public RetrofitNotificationSender(String serverKey) {
        this.serverKey = serverKey;
        // Read once, so changing the property later has no effect on this sender.
        this.pushUrl = System.getProperty("push.url", PUSH_URL);

        // Uses the root of the endpoint's host, since Retrofit needs a base URL ending in a slash.
        pushService = new Retrofit.Builder()
                .baseUrl(HttpUrl.get(pushUrl).resolve("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(PushService.class);
    }

    @Override
    public void send(Notification notification) throws Exception {
        Map<String, Object> message = new HashMap<>();
        message.put("to", "/topics/" + getTopic(notification));
        message.put("data", getData(notification));

        // Blocking call, with the server key in the key=... form of the Authorization header.
        Response<JsonObject> response = pushService.send(pushUrl, "key=" + serverKey, message).execute();

        // Non-2xx: the message carries the status code and the trimmed error body, or the status
        // text when there is no body.
        if (!response.isSuccessful()) {
            ResponseBody errorBody = response.errorBody();
            throw new IOException("Push server error " + response.code() + ": "
                    + (errorBody != null ? errorBody.string().trim() : response.message()));
        }

        JsonObject answer = response.body();
        // A 2xx answer can still report failure in an error field, which is raised the same way.
        if (answer != null && answer.has("error")) {
            throw new IOException("Push server error: " + answer.get("error").getAsString());
        }
    }

    /**
     * Video is checked before URL; anything else, CompetitorNotification or not, goes to the
     * competitor topic.
     */
    private static String getTopic(Notification notification) {
        if (notification instanceof VideoNotification) {
            return Notification.VIDEO_NEWS_TOPIC;
        } else if (notification instanceof UrlNotification) {
            return Notification.URL_NEWS_TOPIC;
        }
        return Notification.COMPETITOR_NEWS_TOPIC;
    }

    /**
     * Title and text go into every message; each known subtype adds its own ids or url, and any
     * other type sends title and text only.
     */
    private static Map<String, String> getData(Notification notification) {
        Map<String, String> data = new HashMap<>();
        data.put("notification_title", notification.getTitle());
        data.put("notification_text", notification.getText());

        if (notification instanceof VideoNotification) {
            data.put("competitorId", ((VideoNotification) notification).getCompetitorId());
            data.put("videoId", ((VideoNotification) notification).getVideoId());
        } else if (notification instanceof UrlNotification) {
            data.put("url", ((UrlNotification) notification).getUrl());
        } else if (notification instanceof CompetitorNotification) {
            data.put("competitorId", ((CompetitorNotification) notification).getCompetitorId());
        }
        return data;
    }
}
