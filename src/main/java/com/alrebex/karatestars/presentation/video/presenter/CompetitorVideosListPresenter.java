/*
 * Loads one competitor's videos for a list screen and mixes native ads into them. initialize
 * stores the view and competitor id, then starts a cache-first load; a refresh reloads
 * network-first. On success the callback stores the name, the image and a mutable copy of the
 * videos in shared fields and renders them. It then asks the ad loader to insert ads into that
 * same list and renders again when the loader calls back. Video clicks and notification requests
 * go to the navigator.
 */
package com.alrebex.karatestars.presentation.video.presenter;

import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CompetitorVideosListPresenter {

    private String competitorId;
    /**
     * Typed as Object so ad items can sit in the same list as Video entries; each successful load
     * replaces it with a new list.
     */
    private List<Object> videoList;

    public interface View extends AnalyticsView {
        void renderVideos(Collection<Object> videos);
        void renderImage(String image);
        void renderTitle(String title);

        void showLoading();

        void hideLoading();

        boolean isReady();

        void showConnectionErrorMessage();
    }

    private Navigator navigator;
    private GetCompetitorVideosUseCase getCompetitorVideosUseCase;
    private AnalyticsService analyticsService;
    private FBAdItemsListLoader mFBAdItemsListLoader;
    private View view;

    private String name;
    private String image;

    public CompetitorVideosListPresenter(Navigator navigator, GetCompetitorVideosUseCase getCompetitorVideosUseCase, AnalyticsService analyticsService, FBAdItemsListLoader fbAdItemsListLoader) {
        this.navigator = navigator;
        this.getCompetitorVideosUseCase = getCompetitorVideosUseCase;
        this.analyticsService = analyticsService;
        this.mFBAdItemsListLoader = fbAdItemsListLoader;
    }

    /**
     * Must run before onRefreshAction, because loading dereferences view and competitorId; a null
     * view is rejected, and a null competitorId is not.
     */
    public void initialize(View view, String competitorId) {
        if (view == null) {
            throw new IllegalArgumentException("You can't set a null view");
        }

        this.view = view;
        this.competitorId = competitorId;

        loadVideos(ReadPolicy.CACHE_FIRST);
    }

    private void notifyAnalytics(String id) {
        // Reports the view's screen name S and competitor name N as "S: N".
        analyticsService.sendScreenName(this.view.getScreenName() + ": " + id);
    }

    private void loadVideos(ReadPolicy readPolicy) {
        view.showLoading();

        getCompetitorVideosUseCase.execute(readPolicy, competitorId, new GetCompetitorVideosUseCase.Callback() {
            @Override
            public void onVideosLoaded(String name, String image, List<Video> videos) {
                CompetitorVideosListPresenter.this.name = name;
                CompetitorVideosListPresenter.this.image = image;
                // A new ArrayList is built instead of keeping the use case's list, so the ad
                // loader can insert into it; addAll copies only the Video references.
                CompetitorVideosListPresenter.this.videoList = new ArrayList<>();
                CompetitorVideosListPresenter.this.videoList.addAll(videos);
                showVideos();

                // Ads are requested after the first render, so the videos appear without waiting
                // for ads.
                loadAds();
            }


            @Override
            public void onVideosNotFound() {
                // Not-found only clears the spinner and shows no message; the isReady checks skip
                // all UI work when the view cannot take it.
                if (view.isReady()) {
                    view.hideLoading();
                }
            }

            @Override
            public void onConnectionError() {
                if (view.isReady()) {
                    view.hideLoading();
                    view.showConnectionErrorMessage();
                }
            }
        });
    }

    private void loadAds() {
        // The list passed in is the one already given to the view, so inserted ads land in that
        // list, and the callback renders it again.
        mFBAdItemsListLoader.insertAds(FBAudienceNetworkPlacements.CVL_NATIVE_AD_COMPETITOR_VIDEOS, videoList,() -> {
            showVideos();
        });
    }

    private void showVideos() {
        if (view.isReady()) {
            // Analytics fires on every render, so a load whose ad callback runs reports the screen
            // name twice.
            notifyAnalytics(name);
            view.hideLoading();
            view.renderImage(image);
            view.renderTitle(name);
            view.renderVideos(videoList);
        }
    }

    public void onVideoClicked(Video video) {
        navigator.openCompetitorVideo(video.getIdentifier());
    }

    public void onRefreshAction() {
        loadVideos(ReadPolicy.NETWORK_FIRST);
    }

    public void onSendNotification(String competitorName, Video video) {
        // Joins title, subtitle and description with newlines; the notification targets the first
        // competitor, so getCompetitors must be non-empty or get(0) throws
        // IndexOutOfBoundsException.
        String text = video.getTitle() + "\n" + video.getSubtitle() + "\n" + video.getDescription();

        VideoNotification videoNotification = new VideoNotification(
                competitorName,
                text,
                video.getCompetitors().get(0),
                video.getIdentifier()
        );

        navigator.openSendNotification(videoNotification);
    }
}
