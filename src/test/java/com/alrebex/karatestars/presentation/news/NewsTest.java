/*
 * Opens Home's news sections under Robolectric with the LocalServer rule: tab 2 holds the current
 * news feeds and tab 3 the social posts. The tests check each row's fields and order and the ad
 * row after the items. Tapping rows and their action buttons must start BrowserActivity with the
 * expected URL, and refreshing must read the server again or show the connection error. A third
 * test serves six social posts to put an ad after the fifth and checks a recycled ad row.
 * openedUrl pops the next started intent and checks that it targets the browser before reading its
 * URL.
 */
package com.alrebex.karatestars.presentation.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Rule
    public LocalServer api = new LocalServer();

    private HomeActivity home;
    private RecyclerView list;

    @Test
    public void currentNewsShowsEveryFeedNewestFirstAndOpensTheBrowser() {
        openSection(2);

        // The last feed item has no image anywhere: its row hides the image view.
        String[][] expected = {
                {"Season calendar announced", "Dojo Daily", "1d", "image"},
                {"Kata final highlights", "Tatami Channel", "2d", "image"},
                {"Kenji Oharabe changes weight class", "Dojo Daily", "4d", "image"},
                {"Interview with Sofia Laurentz", "Tatami Channel", "6d", "image"},
                {"Referee rules updated", "Dojo Daily", "9d", ""}};
        // Five feed items plus one ad row.
        assertEquals(expected.length + 1, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View row = LocalServer.row(list, i);
            assertEquals(expected[i][0], text(row, R.id.news_title));
            assertEquals(expected[i][1], text(row, R.id.news_source));
            assertEquals(expected[i][2], text(row, R.id.news_age));
            // An empty fourth column marks a row whose image view must be GONE; any other value
            // means VISIBLE.
            assertEquals(expected[i][3].isEmpty() ? View.GONE : View.VISIBLE,
                    row.findViewById(R.id.news_image).getVisibility());
        }
        assertEquals("Sample ad 1", text(LocalServer.row(list, expected.length), R.id.native_ad_title));

        // Row 2 is the third newest item, so its link is the weight-class page.
        LocalServer.row(list, 2).performClick();
        assertEquals("https://example.org/dojodaily/weight-class", openedUrl());

        // Pull to refresh reads the feeds from the network again; failing, it shows the error.
        SimpleDateFormat rfc822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        api.answer("/feeds/rss.xml", "<rss><channel><item><title>Just in</title><link>https://example.org/just-in</link>"
                + "<pubDate>" + rfc822.format(new Date()) + "</pubDate></item></channel></rss>");
        LocalServer.refresh(home.findViewById(R.id.swipeContainer));
        assertEquals("Just in", text(LocalServer.row(list, 0), R.id.news_title));
        api.fail(true);
        LocalServer.refresh(home.findViewById(R.id.swipeContainer));
        assertEquals(home.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // A failed refresh must still end the refreshing state.
        assertEquals(false, ((SwipeRefreshLayout) home.findViewById(R.id.swipeContainer)).isRefreshing());
    }

    @Test
    public void socialNewsOpenThePostAndItsLinks() {
        openSection(3);

        // Three posts followed by one ad row.
        assertEquals(4, list.getAdapter().getItemCount());
        View post = LocalServer.row(list, 1);
        assertEquals("Dojo Daily", text(post, R.id.social_news_user));
        assertEquals("Mirela Vostrani confirms she will defend her kata title.", text(post, R.id.social_news_text));
        assertEquals("2d", text(post, R.id.social_news_age));
        assertEquals("Sample ad 1", text(LocalServer.row(list, 3), R.id.native_ad_title));

        post.performClick();
        // Tapping the post opens its status page, and reply, retweet and like each open an intent
        // URL built from the post id 1002.
        assertEquals("https://example.org/dojodaily/status/1002", openedUrl());
        post.findViewById(R.id.social_news_reply).performClick();
        assertEquals("https://twitter.com/intent/tweet?in_reply_to=1002", openedUrl());
        post.findViewById(R.id.social_news_retweet).performClick();
        assertEquals("https://twitter.com/intent/retweet?tweet_id=1002", openedUrl());
        post.findViewById(R.id.social_news_like).performClick();
        assertEquals("https://twitter.com/intent/like?tweet_id=1002", openedUrl());
    }

    @Test
    public void aRecycledAdRowKeepsTheClicksOfItsNewAd() {
        // Six posts bring two ads; the first stands after the fifth post.
        StringBuilder posts = new StringBuilder("[");
        for (int i = 1; i <= 6; i++) {
            // Each post gets its own title and link but the same date and user.
            posts.append(i > 1 ? "," : "").append("{\"title\": \"Post ").append(i)
                    .append("\", \"link\": \"https://example.org/").append(i)
                    .append("\", \"date\": \"2026-01-01T00:00:00Z\", \"user\": {\"name\": \"Dojo Daily\"}}");
        }
        api.answer("/news/social", posts.append("]").toString());
        openSection(3);

        // Position 5, right after the fifth post, holds the first ad.
        assertEquals("Sample ad 1", text(LocalServer.row(list, 5), R.id.native_ad_title));
        assertTrue(LocalServer.recycledAdRowKeepsItsClicks(list, 5));
    }

    private void openSection(int tab) {
        // Builds a new Home on each call; idle after the tab select lets the section load before
        // the list is read.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        LocalServer.idle();
        list = home.findViewById(R.id.news_list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String openedUrl() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(BrowserActivity.URL);
    }
}
