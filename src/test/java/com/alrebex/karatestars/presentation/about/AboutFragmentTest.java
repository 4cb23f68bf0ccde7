/*
 * Opens Home under Robolectric, selects the tab at index 5 to show the about section, and checks
 * the about text, the version line and the intent each button starts. The tap helper clicks and
 * then pops the shadow activity's queue of started activities, so each assertion sees the intent
 * of the click just made. Browser intents are compared through toUri(0) because Intent does not
 * define value equality. Finally the analytics log tag is scanned for the three events reported by
 * the mail, rate and share buttons.
 */
package com.alrebex.karatestars.presentation.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Home's about section shows its text and version; its buttons open the social pages in the
 * browser, the mail composer, the store page and the share sheet, reporting the last three.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    @Rule
    public LocalServer api = new LocalServer();

    @Test
    public void showsTheTextAndVersionAndLeadsOut() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(5).select();
        LocalServer.idle();
        assertEquals(home.getText(R.string.about_text).toString(), text(home, R.id.about_text_view));
        assertEquals("Version 2.4.2", text(home, R.id.about_version_text_view));

        assertEquals(BrowserActivity.Companion.createIntent(home, "https://twitter.com/example").toUri(0), tap(home, R.id.twitter_app_button).toUri(0));
        assertEquals(BrowserActivity.Companion.createIntent(home, "https://www.facebook.com/example").toUri(0), tap(home, R.id.facebook_app_button).toUri(0));
        assertEquals(BrowserActivity.Companion.createIntent(home, "https://www.instagram.com/example").toUri(0), tap(home, R.id.instagram_app_button).toUri(0));

        Intent email = tap(home, R.id.email_app_button);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:contact@example.com", email.getDataString());
        Intent rate = tap(home, R.id.rate_app_button);
        assertEquals("market://details?id=com.alrebex.karatestars", rate.getDataString());
        // The share button starts a chooser, and the intent being shared sits in its EXTRA_INTENT
        // extra.
        Intent share = tap(home, R.id.share_app_button).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://www.example.com/app", share.getStringExtra(Intent.EXTRA_TEXT));

        // Events are read from ShadowLog under the analytics tag and searched as one string, and
        // that string is the failure message, so a failure lists every logged event.
        String events = ShadowLog.getLogsForTag("FirebaseAnalytics").toString();
        for (String event : new String[]{"event: email", "event: rate_app", "event: share"}) {
            assertTrue(events, events.contains(event));
        }
    }

    private static Intent tap(HomeActivity home, int button) {
        // performClick runs the listener synchronously, so the intent it starts is already queued
        // when the next line reads it.
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String text(HomeActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }
}
