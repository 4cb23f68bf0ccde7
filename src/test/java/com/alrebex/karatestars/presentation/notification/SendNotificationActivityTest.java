/*
 * Opens SendNotificationActivity for a domain notification and reads the JSON it puts in the input
 * field. It then edits and sends that JSON and checks the toast and the request the local server
 * recorded. open stores the activity in screen, which send and input read, so every test must call
 * open first.
 */
package com.alrebex.karatestars.presentation.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The notification is shown as JSON, the edited text is sent to the push server, and the
 * answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class SendNotificationActivityTest {

    @Rule
    public LocalServer api = new LocalServer();

    private SendNotificationActivity screen;

    @Test
    public void sendsTheEditedNotificationToItsTopic() throws Exception {
        String json = open(new VideoNotification("New video", "", "c1", "v1"));
        // The field shows spaced JSON ("key": "value"), while the body sent to the server is
        // compact ("key":"value"), so each match uses its own form.
        assertTrue(json, json.contains("\"videoId\": \"v1\""));

        // Only the first empty text is replaced, turning the second constructor value into Kata
        // final; the sent body then carries it as notification_text.
        send(json.replaceFirst("\"text\": \"\"", "\"text\": \"Kata final\""));
        assertEquals(screen.getString(R.string.notification_send_successfully), ShadowToast.getTextOfLatestToast());
        // MockWebServer's takeRequest waits until a request has been recorded and returns the
        // oldest one not yet taken.
        RecordedRequest request = api.server.takeRequest();
        assertEquals("/fcm/send", request.getPath());
        // The key= prefix is the form ApiServer's push handler also demands.
        assertEquals("key=YOUR_PUSH_SERVER_KEY", request.getHeader("Authorization"));
        String body = request.getBody().readUtf8();
        for (String part : new String[]{"\"to\":\"/topics/video_news\"", "\"notification_title\":\"New video\"",
                "\"notification_text\":\"Kata final\"", "\"videoId\":\"v1\"", "\"competitorId\":\"c1\""}) {
            assertTrue(body, body.contains(part));
        }
    }

    @Test
    public void sendErrorsAreShown() {
        String json = open(UrlNotification.createForSend("Read this", "https://www.example.com/news/1"));

        api.fail(true);
        send(json);
        // While the server fails, the toast carries the HTTP status instead of the success text.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("500"));

        api.fail(false);
        send(json);
        // Resending the same JSON after a failure succeeds, so a failed send leaves the screen
        // usable.
        assertEquals(screen.getString(R.string.notification_send_successfully), ShadowToast.getTextOfLatestToast());
    }

    private String open(Notification notification) {
        screen = Robolectric.buildActivity(SendNotificationActivity.class,
                SendNotificationActivity.createIntent(RuntimeEnvironment.getApplication(), notification)).setup().get();
        return input().getText().toString();
    }

    private void send(String text) {
        // Clearing the toast history keeps a toast from an earlier send from satisfying the next
        // assertion.
        ShadowToast.reset();
        input().setText(text);
        screen.findViewById(R.id.send_notification_button).performClick();
        LocalServer.idle();
    }

    private EditText input() {
        return screen.findViewById(R.id.notification_data_input);
    }
}
