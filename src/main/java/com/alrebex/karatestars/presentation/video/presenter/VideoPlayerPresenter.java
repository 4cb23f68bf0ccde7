/*
 * Drives the video player screen. attach stores the view and video id, requests a banner ad and
 * fetches the video. Once it loads, the presenter renders its details and reports analytics, then
 * shows either an interstitial ad or the video directly, depending on how long ago the last
 * interstitial was, as recorded in settings. When an interstitial shows, its time is saved to
 * settings and playback waits for interstitialAdFinish. detachView destroys ads and clears view,
 * which most callbacks check before using it.
 */
package com.alrebex.karatestars.presentation.video.presenter;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.settings.Settings;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;

public class VideoPlayerPresenter {
    private Video currentVideo;
    private String videoId;

    public interface View extends AnalyticsView {
        void play(String youtubeId);

        void renderVideoInformation(Video video);

        void loadInterstitialAd();

        void destroyAd();

        void loadBannerAd();

        void showNotVideoFoundMessage();

        void showConnectionErrorMessage();
    }

    private View view;
    private AnalyticsService analyticsService;
    private GetCompetitorVideoUseCase getCompetitorVideoUseCase;
    private GetSettingsUseCase getSettingsUseCase;
    private SaveSettingsUseCase saveSettingsUseCase;

    /**
     * Minimum gap in milliseconds between interstitials, compared with differences of
     * System.currentTimeMillis values.
     */
    private final long interstitialAdFrequencyLimit;

    public VideoPlayerPresenter(AnalyticsService analyticsService, GetCompetitorVideoUseCase getCompetitorVideoUseCase,
                                GetSettingsUseCase getSettingsUseCase, SaveSettingsUseCase saveSettingsUseCase,
                                long interstitialAdFrequencyLimit) {
        this.analyticsService = analyticsService;
        this.getCompetitorVideoUseCase = getCompetitorVideoUseCase;
        this.getSettingsUseCase = getSettingsUseCase;
        this.saveSettingsUseCase = saveSettingsUseCase;
        this.interstitialAdFrequencyLimit = interstitialAdFrequencyLimit;
    }

    /**
     * A null view is rejected, and videoId is passed to the use case unchecked.
     */
    public void attach(View view, String videoId) {
        if (view == null) {
            throw new IllegalArgumentException("You can't set a null view");
        }

        this.view = view;
        this.videoId = videoId;

        loadData();
    }

    private void loadData() {
        view.loadBannerAd();
        loadVideo();
    }

    private void loadVideo() {
        getCompetitorVideoUseCase.execute(videoId, new GetCompetitorVideoUseCase.Callback() {
            @Override
            public void onVideoLoaded(Video video) {
                // Stored before any view check, so interstitialAdFinish can still play this video
                // after the ad.
                currentVideo = video;
                showVideoInformation();
                playOrShowInterstitialAd();
            }

            @Override
            public void onVideoNotFound() {
                if (view != null) {
                    view.showNotVideoFoundMessage();
                }
            }

            @Override
            public void onConnectionError() {
                if (view != null) {
                    view.showConnectionErrorMessage();
                }
            }
        });
    }

    private void playOrShowInterstitialAd() {
        Settings settings = getSettingsUseCase.execute();

        if (view != null) {
            if (canShowInterstitialAd(settings.getInterstitialAdVideoLastDate())) {
                view.loadInterstitialAd();

                // Keeps the three notification flags unchanged and stamps the current time, so the
                // next video inside the limit plays without an interstitial.
                Settings newSettings = new Settings(settings.isCompetitorPushNotificationsActive(), settings.isVideoPushNotificationsActive(), settings.isNewsPushNotificationsActive(), System.currentTimeMillis());
                saveSettings(newSettings);
            } else {
                // Without an ad, playback starts at once and interstitialAdFinish is not needed.
                view.play(currentVideo.getYoutubeId());
            }
        }
    }

    private void saveSettings(Settings settings) {
        saveSettingsUseCase.execute(settings);
        System.out.println("VideoPlayerPresenter - Settings saved successfully");
    }

    public void detachView() {
        // Ads are destroyed while the view is still referenced; afterwards the null view makes the
        // guarded callbacks do nothing.
        view.destroyAd();
        this.view = null;
    }

    /**
     * Resumes playback after the interstitial and relies on currentVideo having been set by a
     * successful load.
     */
    public void interstitialAdFinish() {
        if (view != null) {
            view.play(currentVideo.getYoutubeId());
        }
    }

    private void showVideoInformation() {
        if (view != null) {
            view.renderVideoInformation(currentVideo);
            notifyAnalytics(currentVideo);
        }
    }

    private void notifyAnalytics(Video currentVideo) {
        // Reports screen name S, description D and title T as "S: D (T)".
        analyticsService.sendScreenName(view.getScreenName() + ": " + currentVideo.getDescription() + " (" + currentVideo.getTitle() + ")");
    }


    private boolean canShowInterstitialAd(long interstitialAdVideoLastDate) {
        // With a 300000 ms limit and the last interstitial 400000 ms ago, 400000 > 300000 and the
        // ad shows; at exactly 300000 the video plays, because the comparison is strict.
        return System.currentTimeMillis() - interstitialAdVideoLastDate > interstitialAdFrequencyLimit;
    }
}
