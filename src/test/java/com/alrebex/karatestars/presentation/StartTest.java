/*
 * Runs the app under Robolectric with the LocalServer rule to check two start-up effects.
 * Launching the manifest's launcher activity must create the generic notification channel and
 * leave the three news topics subscribed. The first-launch flag must be set only for the
 * application created first, not for a second one built on the same base context.
 */
package com.alrebex.karatestars.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.notification.PushNotificationGenerator;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public LocalServer api = new LocalServer();

    @Test
    public void launcherStartsWithChannelAndFirstLaunchTopics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher is found through the package manager rather than named, so the test follows
        // the activity the manifest marks as the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Runs the work queued by the launch before the channel and topics are checked.
        LocalServer.idle();

        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(PushNotificationGenerator.NOTIFICATION_GENERIC_CHANNEL_ID));
        assertEquals(new HashSet<>(Arrays.asList(Notification.COMPETITOR_NEWS_TOPIC, Notification.VIDEO_NEWS_TOPIC,
                Notification.URL_NEWS_TOPIC)), LocalServer.topics());
    }

    @Test
    public void firstTimeOnlyOnTheFirstLaunch() {
        AndroidApplication first = (AndroidApplication) RuntimeEnvironment.getApplication();
        assertTrue(first.isFirstTime());

        // Drops one topic before the second start, so the later assertion shows whether a launch
        // that is not the first subscribes again.
        FirebaseMessaging.getInstance().unsubscribeFromTopic(Notification.COMPETITOR_NEWS_TOPIC);
        AndroidApplication second = new AndroidApplication();
        // The second application is attached to the first one's base context, so it reads the same
        // stored state the first launch left behind.
        ReflectionHelpers.callInstanceMethod(second, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, first.getBaseContext()));
        second.onCreate();

        assertFalse(second.isFirstTime());
        assertFalse(LocalServer.topics().contains(Notification.COMPETITOR_NEWS_TOPIC));
        assertTrue(first.isFirstTime());
    }
}
