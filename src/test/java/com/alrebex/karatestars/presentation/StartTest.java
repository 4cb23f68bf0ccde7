package com.alrebex.karatestars.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.alrebex.karatestars.presentation.common.navigator.TransitionAnimationNavigator;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorVideosActivity;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;
import com.alrebex.karatestars.presentation.notification.PushNotificationGenerator;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity;
import com.alrebex.karatestars.presentation.search.SearchActivity;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;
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
    public void launcherShowsTheStarsWithChannelAndFirstLaunchTopics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        LocalServer.idle();

        String screen = texts(home.getWindow().getDecorView());
        assertTrue(screen, screen.contains("Mirela Vostrani") && screen.contains("Sofia Laurentz"));
        assertFalse(screen, screen.contains("Haruto Senbara"));
        assertNotNull(app.getSystemService(NotificationManager.class)
                .getNotificationChannel(PushNotificationGenerator.NOTIFICATION_GENERIC_CHANNEL_ID));
        assertEquals(new HashSet<>(Arrays.asList(Notification.COMPETITOR_NEWS_TOPIC, Notification.VIDEO_NEWS_TOPIC,
                Notification.URL_NEWS_TOPIC)), FirebaseMessaging.getInstance().getSubscribedTopics());
    }

    @Test
    public void firstTimeOnlyOnTheFirstLaunch() {
        AndroidApplication first = (AndroidApplication) RuntimeEnvironment.getApplication();
        assertTrue(first.isFirstTime());

        FirebaseMessaging.getInstance().unsubscribeFromTopic(Notification.COMPETITOR_NEWS_TOPIC);
        AndroidApplication second = new AndroidApplication();
        ReflectionHelpers.callInstanceMethod(second, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, first.getBaseContext()));
        second.onCreate();

        assertFalse(second.isFirstTime());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains(Notification.COMPETITOR_NEWS_TOPIC));
        assertTrue(first.isFirstTime());
    }

    @Test
    public void navigatorOpensEachScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TransitionAnimationNavigator navigator = new TransitionAnimationNavigator(activity);
        Competitor competitor = new Competitor("c1", "Mirela Vostrani", null, null, "IT", null, null, "kata", null, true, false);
        CompetitorViewModel row = new CompetitorViewModel("c2", "Kenji Oharabe", null, "Japan");

        navigator.openCompetitorDetails(competitor);
        assertStarted(activity, CompetitorDetailActivity.class, "c1");
        navigator.openCompetitorDetails(row);
        assertStarted(activity, CompetitorDetailActivity.class, "c2");
        navigator.openCompetitorVideos(competitor);
        assertStarted(activity, CompetitorVideosActivity.class, "c1");
        navigator.openCompetitorVideos(row);
        assertStarted(activity, CompetitorVideosActivity.class, "c2");
        navigator.openCompetitorVideo("v7");
        assertStarted(activity, VideoPlayerActivity.class, "v7");
        navigator.openLink("https://example.org/news");
        assertStarted(activity, BrowserActivity.class, "https://example.org/news");
        navigator.OpenSendNotification(UrlNotification.createForSend("Title", "https://example.org/news"));
        assertStarted(activity, SendNotificationActivity.class, "Notification=");
        navigator.openSearch();
        assertStarted(activity, SearchActivity.class, "");
    }

    private static void assertStarted(Activity activity, Class<? extends Activity> screen, String extra) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertTrue(started.getExtras() + "", extra.isEmpty() || String.valueOf(started.getExtras()).contains(extra));
    }

    private static String texts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }
}
