/*
 * Drives the search screen the way a user reaches it: Home is built, its toolbar search action is
 * clicked, and SearchActivity is started from the intent Home fired. type sets the SearchView
 * query without submitting and advances the main looper so the debounced search runs. The tests
 * then read either the result rows, each of which is a section header or a hit title, or the
 * message shown in place of the list. openSearch sets the search field that every other helper
 * reads.
 */
package com.alrebex.karatestars.presentation.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Rule
    public LocalServer api = new LocalServer();

    private SearchActivity search;

    @Test
    public void homeSearchShowsTheSectionsWithHitsAndOpensThem() {
        openSearch();

        type("ra");
        RecyclerView results = search.findViewById(R.id.searchResultsView);
        assertEquals(View.VISIBLE, results.getVisibility());
        // Headers come before their hits, so row 1 is the first star and row 6 is the first news
        // item: Stars at 0, two stars, Legends at 3, Haruto at 4, News at 5.
        assertEquals(Arrays.asList("Stars", "Mirela Vostrani", "Kenji Oharabe", "Legends", "Haruto Senbara",
                "News", "Kenji Oharabe changes weight class", "Social news",
                "Training camp opens next week, registrations are open.",
                "Mirela Vostrani confirms she will defend her kata title."), texts(results));

        LocalServer.row(results, 1).performClick();
        // getNextStartedActivity removes the intent it returns, so the call below sees only what
        // the row 6 click started.
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(CompetitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        LocalServer.row(results, 6).performClick();
        assertEquals("https://example.org/dojodaily/weight-class",
                shadowOf(search).getNextStartedActivity().getStringExtra(BrowserActivity.URL));
    }

    @Test
    public void messagesForEmptyQueryNoHitsAndConnectionError() {
        openSearch();

        api.fail(true);
        type("mirela");
        assertEquals(search.getString(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        // A failed search shows the connection toast but keeps the default message, not the
        // no-results one.
        assertMessage(R.string.search_message_title_default, R.string.search_message_subtitle_default);

        api.fail(false);
        type("zzz");
        assertMessage(R.string.search_message_title_no_results_found, R.string.search_message_subtitle_no_results_found);

        type("mirela");
        // Clearing a query that had hits brings back the default message and hides the list.
        type("");
        assertMessage(R.string.search_message_title_default, R.string.search_message_subtitle_default);
    }

    /**
     * Home's toolbar search action, as the user taps it.
     */
    private void openSearch() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LocalServer.idle();
        shadowOf(home).clickMenuItem(R.id.action_search);
        Intent intent = shadowOf(home).getNextStartedActivity();
        search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        LocalServer.idle();
    }

    /**
     * Types the text in the toolbar's search field, then waits past the debounce for the search.
     */
    private void type(String text) {
        Toolbar toolbar = search.findViewById(R.id.toolbar);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // false sets the text without submitting, so the search must come from the text change
        // alone.
        searchView.setQuery(text, false);
        // The 300 ms must cover the screen's debounce; with a longer debounce, the search would
        // not have run by the time the asserts look.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        LocalServer.idle();
    }

    private void assertMessage(int title, int subtitle) {
        assertEquals(View.GONE, search.findViewById(R.id.searchResultsView).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_results_message_container).getVisibility());
        assertEquals(search.getString(title),
                ((TextView) search.findViewById(R.id.search_results_message_title_text_view)).getText().toString());
        assertEquals(search.getString(subtitle),
                ((TextView) search.findViewById(R.id.search_results_message_subtitle_text_view)).getText().toString());
    }

    /**
     * Each section's header, then the title of each of its hits (a competitor's name, a news
     * title).
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = LocalServer.row(list, i);
            TextView header = row.findViewById(R.id.search_section_text_view);
            TextView title = row.findViewById(R.id.search_row_title_text_view);
            // A header row has search_section_text_view and a hit row has
            // search_row_title_text_view; a row with neither throws a NullPointerException here.
            texts.add((header != null ? header : title).getText().toString());
        }
        return texts;
    }
}
