/*
 * Every public method builds an intent with the target screen's createIntent and routes it through
 * open, which starts the activity and then overrides its animation. Where a competitor is given,
 * only its identifier goes into the intent, so the view-model and entity overloads lead to the
 * same screen for the same competitor.
 */
package com.alrebex.karatestars.presentation.common.navigator;

import android.app.Activity;
import android.content.Intent;

import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorVideosActivity;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity;
import com.alrebex.karatestars.presentation.search.SearchActivity;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;

/**
 * Opens each screen of the app from the given activity with a fade between the two. Only
 * android.app.Activity members are used, since the activity may be the video player.
 */
public class TransitionAnimationNavigator implements Navigator {

    /**
     * The activity every screen is started from; its pending transition is the one open replaces.
     */
    private final Activity activityContext;

    public TransitionAnimationNavigator(Activity activityContext) {
        this.activityContext = activityContext;
    }

    @Override
    public void openCompetitorDetails(CompetitorViewModel player) {
        // Only getIdentifier is read, so the detail screen receives an id and loads the competitor
        // from it.
        open(CompetitorDetailActivity.createIntent(activityContext, player.getIdentifier()));
    }

    @Override
    public void openCompetitorDetails(Competitor player) {
        open(CompetitorDetailActivity.createIntent(activityContext, player.getIdentifier()));
    }

    @Override
    public void openCompetitorVideos(CompetitorViewModel player) {
        open(CompetitorVideosActivity.createIntent(activityContext, player.getIdentifier()));
    }

    @Override
    public void openCompetitorVideo(String videoId) {
        open(VideoPlayerActivity.createIntent(activityContext, videoId));
    }

    @Override
    public void openLink(String url) {
        open(BrowserActivity.Companion.createIntent(activityContext, url));
    }

    @Override
    public void openSendNotification(Notification notification) {
        open(SendNotificationActivity.createIntent(activityContext, notification));
    }

    @Override
    public void openCompetitorVideos(Competitor player) {
        open(CompetitorVideosActivity.createIntent(activityContext, player.getIdentifier()));
    }

    @Override
    public void openSearch() {
        open(SearchActivity.createIntent(activityContext));
    }

    /**
     * overridePendingTransition must follow startActivity, because it replaces the animation of
     * the transition just requested. Here the new screen fades in and the old one fades out, using
     * the platform's own animations.
     */
    private void open(Intent intent) {
        activityContext.startActivity(intent);
        activityContext.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
