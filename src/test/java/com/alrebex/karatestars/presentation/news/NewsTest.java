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

import java.lang.reflect.Field;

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
    public void currentNewsShowsEveryFeedNewestFirstAndOpensTheBrowser() throws Exception {
        openSection(2);

        // The last feed item has no image anywhere: its row hides the image view.
        String[][] expected = {
                {"Season calendar announced", "Dojo Daily", "1d", "image"},
                {"Kata final highlights", "Tatami Channel", "2d", "image"},
                {"Kenji Oharabe changes weight class", "Dojo Daily", "4d", "image"},
                {"Interview with Sofia Laurentz", "Tatami Channel", "6d", "image"},
                {"Referee rules updated", "Dojo Daily", "9d", ""}};
        assertEquals(expected.length + 1, list.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            View row = row(i);
            assertEquals(expected[i][0], text(row, R.id.news_title));
            assertEquals(expected[i][1], text(row, R.id.news_source));
            assertEquals(expected[i][2], text(row, R.id.news_age));
            assertEquals(expected[i][3].isEmpty() ? View.GONE : View.VISIBLE,
                    row.findViewById(R.id.news_image).getVisibility());
        }
        assertEquals("Sample ad 1", text(row(expected.length), R.id.native_ad_title));

        row(2).performClick();
        assertEquals("https://example.org/dojodaily/weight-class", openedUrl());

        // Pull to refresh reads the feeds from the network again; failing, it shows the error.
        int requests = api.server.getRequestCount();
        pullToRefresh();
        assertTrue(api.server.getRequestCount() > requests);
        api.fail(true);
        pullToRefresh();
        assertEquals(home.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(false, ((SwipeRefreshLayout) home.findViewById(R.id.swipeContainer)).isRefreshing());
    }

    @Test
    public void socialNewsOpenThePostAndItsLinks() {
        openSection(3);

        assertEquals(4, list.getAdapter().getItemCount());
        View post = row(1);
        assertEquals("Dojo Daily", text(post, R.id.social_news_user));
        assertEquals("Mirela Vostrani confirms she will defend her kata title.", text(post, R.id.social_news_text));
        assertEquals("2d", text(post, R.id.social_news_age));
        assertEquals("Sample ad 1", text(row(3), R.id.native_ad_title));

        post.performClick();
        assertEquals("https://example.org/dojodaily/status/1002", openedUrl());
        post.findViewById(R.id.social_news_reply).performClick();
        assertEquals("https://twitter.com/intent/tweet?in_reply_to=1002", openedUrl());
        post.findViewById(R.id.social_news_retweet).performClick();
        assertEquals("https://twitter.com/intent/retweet?tweet_id=1002", openedUrl());
        post.findViewById(R.id.social_news_like).performClick();
        assertEquals("https://twitter.com/intent/like?tweet_id=1002", openedUrl());
    }

    private void openSection(int tab) {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        LocalServer.idle();
        list = home.findViewById(R.id.news_list);
    }

    /**
     * Creates and binds the row of one position, as the list does when it scrolls there.
     */
    private View row(int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String openedUrl() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra(BrowserActivity.URL);
    }

    /**
     * Lets go of a pull: the layout's refresh listener runs (its spinner animation, which calls
     * it on a device, needs drawing, which does not happen here).
     */
    private void pullToRefresh() throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipeContainer))).onRefresh();
        LocalServer.idle();
    }
}
