/*
 * Each test feeds a data map through a freshly created MessagingService and checks what reaches
 * the NotificationManager. deliver always adds a title and a text, appends the given key and value
 * pairs, and requires that exactly one notification on the generic channel results. The tests then
 * read the intents saved in that notification's content PendingIntent. They either start the top
 * one as a real activity or compare the whole stack with assertStack, which expects Home at the
 * bottom.
 */
package com.alrebex.karatestars.presentation.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;
import com.alrebex.karatestars.presentation.notification.mapper.MessageFields;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A push message delivered to the messaging service becomes a system notification whose tap
 * opens the right screen on top of the back stack the generator builds.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /**
     * JUnit makes a new test object for each test method, so each test runs under its own
     * LocalServer rule.
     */
    @Rule
    public LocalServer api = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * There is one manager per test object; deliver clears it before every delivery so that its
     * one-notification check counts only the newest message.
     */
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    @Test
    public void aVideoMessageShowsANotificationWhoseTapPlaysTheVideo() {
        Notification notification = deliver(MessageFields.VIDEO_ID, "v1", MessageFields.COMPETITOR_ID, "c1");

        assertEquals("Title", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Text", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));

        Intent[] stack = shadowOf(notification.contentIntent).getSavedIntents();
        // The last saved intent is the top of the back stack, the screen a tap shows; starting the
        // player from that intent alone checks that it carries everything the player needs.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, stack[stack.length - 1]).setup().get();
        LocalServer.idle();
        // Final is the same title VideoPlayerActivityTest expects for v1.
        assertEquals("Final", ((TextView) player.findViewById(R.id.competitor_video_title)).getText().toString());
    }

    @Test
    public void theDataKeysChooseTheKindAndItsScreens() {
        String url = "https://www.example.com/news/1";
        // a url wins over a competitor id; anything else is a competitor
        assertStack(deliver(MessageFields.URL, url, MessageFields.COMPETITOR_ID, "c1"),
                BrowserActivity.Companion.createIntent(app, url));
        // With only a competitor id, the stack is Home and then the competitor's detail screen.
        assertStack(deliver(MessageFields.COMPETITOR_ID, "c2"), CompetitorDetailActivity.createIntent(app, "c2"));
    }

    @Test
    public void anEarlierNotificationKeepsItsOwnTap() {
        PendingIntent earlier = deliver(MessageFields.COMPETITOR_ID, "c1").contentIntent;
        // The cancelAll inside this second deliver removes the first notification but not its
        // PendingIntent, so the check below sees only whether the c2 delivery cancelled c1's tap.
        deliver(MessageFields.COMPETITOR_ID, "c2");
        assertFalse(shadowOf(earlier).isCanceled());
    }

    /** Delivers a message with a title, a text and the given data, and answers the notification shown. */
    private Notification deliver(String... keysAndValues) {
        manager.cancelAll();
        Map<String, String> data = new HashMap<>();
        data.put(MessageFields.TITLE, "Title");
        data.put(MessageFields.TEXT, "Text");
        // Arguments come in key, value pairs: deliver(URL, url, COMPETITOR_ID, "c1") puts URL at i
        // = 0 and COMPETITOR_ID at i = 2. An odd count throws at i + 1, and a repeated key, even
        // TITLE or TEXT, keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Robolectric.buildService(MessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        LocalServer.idle();

        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(PushNotificationGenerator.NOTIFICATION_GENERIC_CHANNEL_ID, shown.get(0).getChannelId());
        return shown.get(0);
    }

    /** The tap opens Home, then the given screens, the last on top. */
    private void assertStack(Notification notification, Intent... screens) {
        PendingIntent tap = notification.contentIntent;
        List<String> expected = new ArrayList<>();
        expected.add(HomeActivity.class.getName());
        for (Intent screen : screens) {
            // toUri(0) turns action, component, data and extras into one string, so an intent from
            // createIntent must match the saved one in all of them.
            expected.add(screen.toUri(0));
        }
        List<String> actual = new ArrayList<>();
        Intent[] stack = shadowOf(tap).getSavedIntents();
        // Home is compared only by class name, so any extras the generator puts on it go
        // unchecked; an empty stack fails here with an index error.
        actual.add(stack[0].getComponent().getClassName());
        for (Intent screen : Arrays.copyOfRange(stack, 1, stack.length)) {
            actual.add(screen.toUri(0));
        }
        assertEquals(expected, actual);
    }
}
