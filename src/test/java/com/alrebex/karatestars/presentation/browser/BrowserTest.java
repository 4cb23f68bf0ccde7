/*
 * Drives BrowserActivity under Robolectric with a fixed page URL, reaching the WebView's chrome
 * client and history through its shadow. The first test follows a whole session: the load, the
 * progress bar, the share chooser, and the order in which back leaves full screen, then steps back
 * through history, then finishes the activity. The second detaches the browser fragment before the
 * load completes and checks that the late progress callback leaves the bar hidden. The third shows
 * that up finishes the activity without touching history.
 */
package com.alrebex.karatestars.presentation.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.alrebex.karatestars.LocalServer;
import com.alrebex.karatestars.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private static final String PAGE = "https://example.org/dojodaily/season-calendar";

    @Rule
    public LocalServer api = new LocalServer();

    private BrowserActivity browser;
    private WebView web;

    @Test
    public void loadsSharesGoesBackThroughHistoryAndFullScreen() {
        open();
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        ProgressBar progress = browser.findViewById(R.id.pb_loading);
        // Below 100 the bar is shown and follows the value; at 100 it is hidden.
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(40, progress.getProgress());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        shadowOf(browser).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(PAGE, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Back first leaves full screen, then walks the page history, then leaves the screen.
        View video = new View(browser);
        boolean[] videoHidden = {false};
        chrome.onShowCustomView(video, () -> videoHidden[0] = true);
        // Full screen wraps the custom view in a container that becomes the content root's first
        // child, in place of the browser container, until back restores it.
        assertSame(video, ((ViewGroup) content().getChildAt(0)).getChildAt(0));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, browser.getRequestedOrientation());
        followLink();
        pressBack();
        assertTrue(videoHidden[0]);
        assertSame(browser.findViewById(R.id.fragment_browser_container), content().getChildAt(0));
        // Leaving full screen consumes this back press, so goBack is not called even though
        // followLink gave the page somewhere to go back to.
        assertEquals(0, shadowOf(web).getGoBackInvocations());

        pressBack();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(PAGE, web.getUrl());
        assertFalse(browser.isFinishing());
        // History is back on the first page with nothing behind it, so this press finishes the
        // activity instead of calling goBack again.
        pressBack();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }

    @Test
    public void pageFinishingAfterTheViewIsGoneIsIgnored() {
        open();
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();

        // As when the screen's view is destroyed (moved to the back stack) while the page loads.
        Fragment fragment = browser.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // commitNow detaches synchronously, so the view is already gone when the progress callback
        // below arrives.
        browser.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        chrome.onProgressChanged(web, 100);
        // The bar is looked up from the web view's own root because the detached fragment's views
        // are no longer under the activity.
        assertEquals(View.GONE, web.getRootView().findViewById(R.id.pb_loading).getVisibility());
    }

    @Test
    public void upLeavesAtOnce() {
        open();
        followLink();

        shadowOf(browser).clickMenuItem(android.R.id.home);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        assertTrue(browser.isFinishing());
    }

    private void open() {
        Intent intent = BrowserActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), PAGE);
        browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        LocalServer.idle();
        web = browser.findViewById(R.id.web_view);
    }

    /**
     * The page's history as after following a link from the loaded page.
     */
    private void followLink() {
        // Two entries are pushed so the shadow reports a page to go back to, with the loaded page
        // behind the current one.
        shadowOf(web).pushEntryToHistory(PAGE);
        shadowOf(web).pushEntryToHistory("https://example.org/dojodaily");
    }

    private ViewGroup content() {
        return browser.findViewById(android.R.id.content);
    }

    private void pressBack() {
        // Both halves of a key press are sent, so the back handling runs whether it reacts to the
        // down or the up event.
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        browser.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
