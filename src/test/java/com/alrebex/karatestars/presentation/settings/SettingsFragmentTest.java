/*
 * Builds Home, selects its settings tab and turns the video push switch off. It then checks the
 * saved settings, the subscribed topics and the analytics log line, and that a new Home reads the
 * switch back from storage.
 */
package com.alrebex.karatestars.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.widget.SwitchCompat;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.data.settings.SharedPreferencesSettingsRepository;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Home's settings section shows the saved push switches; switching one saves it, reports it
 * and moves the topic subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {

    private static final String COMPETITOR = Notification.COMPETITOR_NEWS_TOPIC;
    private static final String URL = Notification.URL_NEWS_TOPIC;

    @Rule
    public LocalServer api = new LocalServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSwitchSavesItsSettingAndMovesItsTopic() {
        HomeActivity home = openSettings();
        // With nothing saved yet, all three switches start checked.
        for (int id : new int[]{R.id.competitor_push_notifications, R.id.video_push_notifications, R.id.news_push_notifications}) {
            assertTrue(((SwitchCompat) home.findViewById(id)).isChecked());
        }

        home.findViewById(R.id.video_push_notifications).performClick();
        LocalServer.idle();
        assertFalse(new SharedPreferencesSettingsRepository(app).get().isVideoPushNotificationsActive());
        // After the click only the competitor and URL topics remain, so turning video off dropped
        // its topic and left the other two alone.
        assertEquals(topics(COMPETITOR, URL), LocalServer.topics());
        // The change has to appear under the FirebaseAnalytics log tag as a change_settings event
        // with notifications_video=false.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event: change_settings") && log.msg.contains("notifications_video=false")));

        home = openSettings();
        // A fresh Home shows video off and news still on, so the saved values, not the old
        // screen's state, drive the switches.
        assertFalse(((SwitchCompat) home.findViewById(R.id.video_push_notifications)).isChecked());
        assertTrue(((SwitchCompat) home.findViewById(R.id.news_push_notifications)).isChecked());
    }

    private HomeActivity openSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(4).select();
        LocalServer.idle();
        return home;
    }

    /**
     * A set, so LocalServer.topics() is compared without regard to order or repeats.
     */
    private static Set<String> topics(String... topics) {
        return new HashSet<>(Arrays.asList(topics));
    }
}
