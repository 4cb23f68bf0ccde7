/*
 * Each test builds VideoPlayerActivity for a video id, lets it load, and reads the text fields,
 * the banner container, the latest dialog and the text inside youtube_view. The first test starts
 * with no saved settings and sees the interstitial before playback. The second saves a last
 * interstitial time just under an hour ago, then opens an unknown id.
 */
package com.alrebex.karatestars.presentation.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.data.settings.SharedPreferencesSettingsRepository;
import com.alrebex.karatestars.domain.settings.Settings;
import com.alrebex.karatestars.domain.settings.SettingsRepository;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * The player shows the video's information and a banner, then plays it, after an interstitial
 * when the last one was shown over an hour ago.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Rule
    public LocalServer api = new LocalServer();

    @Test
    public void showsTheVideoAndPlaysItAfterTheInterstitial() {
        Activity player = open("v1");

        assertEquals("Final", text(player, R.id.competitor_video_title));
        assertEquals("Sample World Championship 2022", text(player, R.id.competitor_video_subtitle));
        assertEquals("Individual kata final.", text(player, R.id.competitor_video_description));
        // The banner is checked only by the container having gained a child view.
        assertTrue(((ViewGroup) player.findViewById(R.id.banner_container)).getChildCount() > 0);

        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        // Nothing plays while the interstitial is up; playback starts only once its close button
        // is clicked.
        assertEquals("", screen(player));
        interstitial.findViewById(android.R.id.closeButton).performClick();
        LocalServer.idle();
        assertEquals("YouTube: smpl0000001", screen(player));
    }

    @Test
    public void interstitialAtMostOnceAnHourAndUnknownVideos() {
        SettingsRepository settings = new SharedPreferencesSettingsRepository(RuntimeEnvironment.getApplication());
        long now = System.currentTimeMillis();
        long hour = TimeUnit.HOURS.toMillis(1);

        // shown 59 minutes ago: plays at once and keeps the time
        settings.save(new Settings(true, true, true, now - hour + 60_000));
        Activity player = open("v2");
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("YouTube: smpl0000002", screen(player));
        // Playing without an interstitial leaves the saved time unchanged.
        assertEquals(now - hour + 60_000, settings.get().getInterstitialAdVideoLastDate());

        player = open("unknown");
        assertEquals(player.getString(R.string.error_video_not_found), ShadowToast.getTextOfLatestToast());
        // For an unknown id, the toast shows the not-found text and the title stays empty.
        assertEquals("", text(player, R.id.competitor_video_title));
    }

    private static Activity open(String videoId) {
        Activity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                VideoPlayerActivity.createIntent(RuntimeEnvironment.getApplication(), videoId)).setup().get();
        LocalServer.idle();
        return player;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text the player stand-in shows: the YouTube id it plays. */
    private static String screen(Activity activity) {
        // Reads the first child of youtube_view, which must be a TextView; its text is empty until
        // the video starts.
        ViewGroup view = activity.findViewById(R.id.youtube_view);
        return ((TextView) view.getChildAt(0)).getText().toString();
    }
}
