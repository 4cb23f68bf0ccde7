/*
 * Launches the competitor screens under Robolectric with the real object graph, while the
 * LocalServer rule serves the sample data, and then reads what the screens show and start. Home's
 * first two tabs hold the star and legend lists. Tests cover their rows with an ad row appended,
 * pull to refresh, the country and category filter dialog, connection failures, and the rate card
 * counted in app uses. Other tests check the detail and videos screens for content, links, unknown
 * ids and the video row menu. The helpers that launch or click call LocalServer.idle afterwards,
 * so queued work settles before the next assertion.
 */
package com.alrebex.karatestars.presentation.competitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorVideosActivity;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorFilterDialogFragment;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The competitor screens as the app joins them: the real graph against the sample data.
 */
@RunWith(RobolectricTestRunner.class)
public class CompetitorScreensTest {

    /**
     * The ad row's texts as rows joins them; each short list below expects it as its last row.
     */
    private static final String AD = "Sample ad 1 / AdChoices / Learn more";

    @Rule
    public LocalServer api = new LocalServer();

    @Test
    public void homeListsStarsAndLegendsWithAdsAndRefreshesFromTheNetwork() throws Exception {
        HomeActivity home = launch(HomeActivity.class, null);
        CompetitorListFragment stars = list(home, true);
        assertEquals(Arrays.asList("Mirela Vostrani / Italy", "Kenji Oharabe / Japan",
                "Sofia Laurentz / Spain", AD), rows(stars));

        // Drains the requests made during launch, so the check below sees only what the refresh
        // requested.
        paths();
        LocalServer.refresh(swipe(stars));
        assertTrue(paths().contains("/competitors"));
        assertFalse(swipe(stars).isRefreshing());

        // Child 1 is the second row, Kenji Oharabe, so the detail intent carries that competitor's
        // id c2.
        recycler(stars).getChildAt(1).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(CompetitorDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("c2", detail.getStringExtra("competitorId"));
        // Asking for the legends list selects the second tab first.
        assertEquals(Arrays.asList("Haruto Senbara / Japan", "Ingrid Valmoor / France", AD),
                rows(list(home, false)));
    }

    @Test
    public void filterNarrowsByCountryAndCategoryAndEmptyClearsIt() {
        HomeActivity home = launch(HomeActivity.class, null);
        CompetitorListFragment stars = list(home, true);

        AlertDialog dialog = openFilter(home, stars);
        Spinner countries = dialog.findViewById(R.id.filter_country_spinner);
        Spinner categories = dialog.findViewById(R.id.filter_category_spinner);
        // Each spinner puts an "all" entry at position 0, followed by its values in alphabetical
        // order.
        assertEquals(Arrays.asList("All countries", "Egypt", "France", "Italy", "Japan", "Spain"), entries(countries));
        assertEquals(Arrays.asList("All categories", "Kata", "Kumite"), entries(categories));
        // Position 4 is Japan in the list above, which leaves only the one Japanese star and the
        // ad.
        countries.setSelection(4);
        apply(dialog);
        assertEquals(Arrays.asList("Kenji Oharabe / Japan", AD), rows(stars));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.contains("competitor_filter")));

        // The dialog opens on the current choice; "all" countries with a category keeps only that.
        dialog = openFilter(home, stars);
        countries = dialog.findViewById(R.id.filter_country_spinner);
        assertEquals(4, countries.getSelectedItemPosition());
        countries.setSelection(0);
        ((Spinner) dialog.findViewById(R.id.filter_category_spinner)).setSelection(2);
        apply(dialog);
        assertEquals(Arrays.asList("Kenji Oharabe / Japan", "Sofia Laurentz / Spain", AD), rows(stars));

        dialog = openFilter(home, stars);
        ((Spinner) dialog.findViewById(R.id.filter_category_spinner)).setSelection(0);
        apply(dialog);
        assertEquals(4, rows(stars).size());
    }

    @Test
    public void connectionErrorsShowTheMessageAndStopLoading() {
        // Requests fail from the start, so the first load must show the connection error toast and
        // leave the list empty.
        api.fail(true);
        HomeActivity home = launch(HomeActivity.class, null);
        CompetitorListFragment stars = list(home, true);
        assertEquals(text(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(swipe(stars).isRefreshing());
        assertTrue(rows(stars).isEmpty());

        // A refresh that fails leaves the list as it was.
        api.fail(false);
        LocalServer.refresh(swipe(stars));
        // The successful refresh fills in the three stars and the ad, the baseline the failed
        // refresh must keep.
        assertEquals(4, rows(stars).size());
        // Clearing toasts ensures that the next check sees the toast raised by the failed refresh,
        // not the earlier one.
        ShadowToast.reset();
        api.fail(true);
        LocalServer.refresh(swipe(stars));
        assertEquals(text(R.string.error_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(swipe(stars).isRefreshing());
        assertEquals(4, rows(stars).size());

        // The failure switch is still on, so the detail screen's load fails as well.
        launch(CompetitorDetailActivity.class, CompetitorDetailActivity.createIntent(context(), "c1"));
        assertEquals(text(R.string.error_connection), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rateCardShowsOnTheFifthUseAndYesOpensTheStoreForGood() {
        HomeActivity home = launchUntilRateCard(5);
        click(home, R.id.rate_yes_button);
        assertFalse(rateCard(home).isShown());
        assertEquals("market://details?id=com.alrebex.karatestars",
                shadowOf(home).getNextStartedActivity().getDataString());
        assertNeverShownAgain();
    }

    @Test
    public void rateCardLaterShowsItAgainLaterAndNoHidesItForGood() {
        HomeActivity home = launchUntilRateCard(5);
        click(home, R.id.rate_later_button);
        assertFalse(rateCard(home).isShown());
        // Later starts nothing, unlike yes, which opens the store page.
        assertNull(shadowOf(home).getNextStartedActivity());

        // After later, the card returns after three more uses: hidden on the first two and shown
        // on the third.
        home = launchUntilRateCard(3);
        click(home, R.id.rate_no_button);
        assertFalse(rateCard(home).isShown());
        assertNeverShownAgain();
    }

    @Test
    public void detailShowsTheCompetitorItsAchievementsLinksVideosAndAds() {
        CompetitorDetailActivity detail = launch(CompetitorDetailActivity.class,
                CompetitorDetailActivity.createIntent(context(), "c1"));
        List<String> texts = LocalServer.texts(detail.findViewById(android.R.id.content));
        assertEquals("Mirela Vostrani", detail.getTitle().toString());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Mirela Vostrani", "Web", "Twitter",
                "Facebook", "Instagram", "Videos", "Sample ad 1")));
        // Achievements are read as the texts after their group heading, three per entry: a
        // placing, an event name and a category.
        int group = texts.indexOf("Continental Championships");
        assertEquals(Arrays.asList("2", "Sample Continental Cup 2023", "Individual Kata",
                "1", "Sample Continental Cup 2021", "Team Kata"), texts.subList(group + 1, group + 7));
        // A non-empty banner container means an ad view was added.
        assertTrue(((ViewGroup) detail.findViewById(R.id.banner_container)).getChildCount() > 0);

        click(detail, R.id.competitor_twitter_button);
        Intent link = shadowOf(detail).getNextStartedActivity();
        // External links start an activity with the address in the url extra; here it is the
        // competitor's own page.
        assertEquals("https://example.org/twitter/mvostrani", link.getStringExtra("url"));
        click(detail, R.id.competitor_videos_button);
        Intent videos = shadowOf(detail).getNextStartedActivity();
        assertEquals(CompetitorVideosActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("c1", videos.getStringExtra("competitorId"));
    }

    @Test
    public void detailHidesMissingLinksAndTellsAnUnknownCompetitor() {
        CompetitorDetailActivity detail = launch(CompetitorDetailActivity.class,
                CompetitorDetailActivity.createIntent(context(), "c3"));
        // The sample data for c3 has only the first and third links, so only those buttons are
        // shown.
        assertTrue(detail.findViewById(R.id.competitor_web_button).isShown());
        assertFalse(detail.findViewById(R.id.competitor_twitter_button).isShown());
        assertTrue(detail.findViewById(R.id.competitor_facebook_button).isShown());
        assertFalse(detail.findViewById(R.id.competitor_instagram_button).isShown());

        // An id absent from the data shows the not-found toast and leaves neither the content nor
        // the loading spinner visible.
        detail = launch(CompetitorDetailActivity.class, CompetitorDetailActivity.createIntent(context(), "c404"));
        assertEquals(text(R.string.error_competitor_not_found), ShadowToast.getTextOfLatestToast());
        assertFalse(detail.findViewById(R.id.competitor_detail_content).isShown());
        assertFalse(detail.findViewById(R.id.pb_competitor_loading).isShown());
    }

    @Test
    public void videosListNewestFirstPlayOnTapAndSendNotificationOnLongPress() {
        CompetitorVideosActivity videos = launch(CompetitorVideosActivity.class,
                CompetitorVideosActivity.createIntent(context(), "c1"));
        assertEquals("Mirela Vostrani", videos.getTitle().toString());
        RecyclerView list = videos.findViewById(R.id.competitor_video_list);
        // texts returns the list's texts in order, three per video row, so indices 0, 3, 6 and 9
        // are the first text of rows one to four.
        List<String> rows = LocalServer.texts(list);
        assertEquals(Arrays.asList("Final", "Semi-final", "Team final", "Sample ad 1"),
                Arrays.asList(rows.get(0), rows.get(3), rows.get(6), rows.get(9)));

        // Child 1 is the second newest video, v2.
        list.getChildAt(1).performClick();
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals("v2", play.getStringExtra("videoId"));

        // A long press opens a popup menu; its list is found by walking the popup's content view,
        // and its first item sends a notification for the pressed video, v1 of competitor c1.
        list.getChildAt(0).performLongClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(menu.getContentView(), ListView.class);
        assertEquals(text(R.string.video_action_send_notification), items.getAdapter().getItem(0).toString());
        items.performItemClick(null, 0, 0);
        Intent send = shadowOf(videos).getNextStartedActivity();
        VideoNotification notification = (VideoNotification) send.getSerializableExtra("Notification");
        assertEquals("v1", notification.getVideoId());
        assertEquals("c1", notification.getCompetitorId());
    }

    @Test
    public void aRecycledAdRowKeepsTheClicksOfItsNewAd() {
        // Six videos bring two ads; the first stands after the fifth video.
        StringBuilder videos = new StringBuilder("[");
        // Each video gets an order equal to its number, and all share the same dates and
        // competitor c1.
        for (int i = 1; i <= 6; i++) {
            videos.append(i > 1 ? "," : "").append("{\"identifier\": \"v").append(i)
                    .append("\", \"title\": \"Video ").append(i).append("\", \"order\": ").append(i)
                    .append(", \"eventDate\": \"2022-11-20T10:00:00Z\", \"createdDate\": \"2022-11-21T09:00:00Z\", \"competitors\": [\"c1\"]}");
        }
        api.answer("/videos", videos.append("]").toString());
        RecyclerView list = launch(CompetitorVideosActivity.class, CompetitorVideosActivity.createIntent(context(), "c1"))
                .findViewById(R.id.competitor_video_list);

        // The adapter holds seven items for the six videos served here.
        assertEquals(7, list.getAdapter().getItemCount());
        // Position 5, after the fifth video, is the ad row whose recycling is checked.
        assertTrue(LocalServer.recycledAdRowKeepsItsClicks(list, 5));
    }

    // Helpers

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible; idle then lets its
        // loading settle before the caller reads views.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        LocalServer.idle();
        return activity;
    }

    /**
     * Launches Home (one use each) the given number of times; the card shows on the last only.
     */
    private HomeActivity launchUntilRateCard(int uses) {
        // Each launch counts as one use: for uses = 5, the card stays hidden on launches 1 to 4
        // and must show on the fifth.
        for (int i = 1; i < uses; i++) {
            assertFalse("shown on use " + i, rateCard(launch(HomeActivity.class, null)).isShown());
        }
        HomeActivity home = launch(HomeActivity.class, null);
        assertTrue(rateCard(home).isShown());
        return home;
    }

    private void assertNeverShownAgain() {
        // Four further launches, enough to pass the three-use point at which later brings the card
        // back.
        for (int i = 0; i < 4; i++) {
            assertFalse(rateCard(launch(HomeActivity.class, null)).isShown());
        }
    }

    private static View rateCard(HomeActivity home) {
        // The card lives in the stars list's view, so reading it selects the first tab when
        // needed.
        return list(home, true).getView().findViewById(R.id.rate_message);
    }

    /**
     * The stars list is Home's first tab, the legends list its second.
     */
    private static CompetitorListFragment list(HomeActivity home, boolean star) {
        TabLayout tabs = home.findViewById(R.id.tabs);
        // Selecting only when needed avoids an extra select and idle; the fragment in home_content
        // is then checked, through its star argument, to be the list requested.
        if (tabs.getSelectedTabPosition() != (star ? 0 : 1)) {
            tabs.getTabAt(star ? 0 : 1).select();
            LocalServer.idle();
        }
        CompetitorListFragment list = (CompetitorListFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.home_content);
        assertEquals(star, list.getArguments().getBoolean("star"));
        return list;
    }

    private static AlertDialog openFilter(HomeActivity home, CompetitorListFragment list) {
        shadowOf(home).clickMenuItem(R.id.action_filter);
        LocalServer.idle();
        // The filter dialog fragment is a child of the list fragment, stored under the tag
        // filterDialog.
        return (AlertDialog) ((CompetitorFilterDialogFragment) list.getChildFragmentManager()
                .findFragmentByTag("filterDialog")).getDialog();
    }

    private static void apply(AlertDialog dialog) {
        // The positive button applies the choice, and idle lets the list update before rows are
        // read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LocalServer.idle();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        LocalServer.idle();
    }

    private static SwipeRefreshLayout swipe(CompetitorListFragment list) {
        return list.getView().findViewById(R.id.swipeContainer);
    }

    private static RecyclerView recycler(CompetitorListFragment list) {
        return list.getView().findViewById(R.id.competitor_list);
    }

    /**
     * Each row's texts joined with " / ".
     */
    private static List<String> rows(CompetitorListFragment list) {
        RecyclerView recycler = recycler(list);
        // Measuring and laying out in a 1000 by 5000 frame makes the recycler bind all the rows of
        // these short lists, not just those that fit a default size.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(String.join(" / ", LocalServer.texts(recycler.getChildAt(i))));
        }
        return rows;
    }

    private List<String> paths() throws InterruptedException {
        List<String> paths = new ArrayList<>();
        RecordedRequest request;
        // takeRequest with a zero timeout returns null once nothing is queued, so the loop drains
        // the recorded requests without blocking.
        while ((request = api.server.takeRequest(0, TimeUnit.SECONDS)) != null) {
            paths.add(request.getPath());
        }
        return paths;
    }

    private static List<String> entries(Spinner spinner) {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            entries.add(spinner.getAdapter().getItem(i).toString());
        }
        return entries;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, or null if the tree has
        // none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static String text(int id) {
        return context().getString(id);
    }
}
