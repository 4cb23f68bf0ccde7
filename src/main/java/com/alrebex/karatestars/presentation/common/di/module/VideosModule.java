/*
 * Declares for Dagger how the video screens' objects are built, all within activity scope. For a
 * competitor's video list it provides an adapter and a presenter. It also provides two use cases
 * that fetch video lists and single videos through repositories, an async executor and the main
 * thread. The video player presenter additionally receives a fixed interstitial ad frequency limit
 * held in a static field. Scoping makes each of these one shared instance within an activity
 * component.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.VideoRepository;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.video.presenter.CompetitorVideosListPresenter;
import com.alrebex.karatestars.presentation.video.presenter.VideoPlayerPresenter;
import com.alrebex.karatestars.presentation.video.view.adapter.CompetitorVideosListAdapter;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

@dagger.Module
public class VideosModule {

    /**
     * One hour in milliseconds: TimeUnit.HOURS.toMillis(1) gives 60 × 60 × 1000 = 3,600,000, which
     * is passed unchanged as the last constructor argument of VideoPlayerPresenter.
     */
    private static long INTERSTITIAL_AD_FREQUENCY_LIMIT = TimeUnit.HOURS.toMillis(1);

    //CompetitorVideosList
    @ActivityScope
    @Provides
    CompetitorVideosListAdapter provideCompetitorVideosListAdapter() {
        // No dependencies, so the matching factory needs only the module.
        return new CompetitorVideosListAdapter();
    }

    @ActivityScope
    @Provides
    CompetitorVideosListPresenter provideCompetitorVideosListPresenter(Navigator navigator,
                                                                       GetCompetitorVideosUseCase gcvuc,
                                                                       AnalyticsService analyticsService,
                                                                       FBAdItemsListLoader adItemsLoader) {
        // The list presenter receives the scoped list use case from the method below, so it shares
        // that instance with any other consumer in the same activity component.
        return new CompetitorVideosListPresenter(navigator, gcvuc, analyticsService, adItemsLoader);
    }

    @ActivityScope
    @Provides
    GetCompetitorVideosUseCase provideGetCompetitorVideosInteractor(CompetitorRepository competitorRepository,
                                                                    VideoRepository videoRepository,
                                                                    AsyncExecutor asyncExecutor,
                                                                    MainThread mainThread) {
        // Needs both the competitor and video repositories, unlike the single-video use case
        // below, which takes only the video repository.
        return new GetCompetitorVideosUseCase(competitorRepository,
                videoRepository,
                asyncExecutor,
                mainThread);
    }

    //VideoPlayer
    @ActivityScope
    @Provides
    GetCompetitorVideoUseCase provideGetCompetitorVideoInteractor(VideoRepository videoRepository,
                                                                  AsyncExecutor asyncExecutor,
                                                                  MainThread mainThread) {

        return new GetCompetitorVideoUseCase(videoRepository,
                asyncExecutor,
                mainThread);
    }

    @ActivityScope
    @Provides
    VideoPlayerPresenter provideVideoPlayerPresenter(AnalyticsService analyticsService,
                                                     GetCompetitorVideoUseCase gcvuc,
                                                     GetSettingsUseCase gsuc,
                                                     SaveSettingsUseCase ssuc) {
        // The frequency limit comes from the static field rather than from the graph, so changing
        // it means editing this class, not another binding.
        return new VideoPlayerPresenter(analyticsService,
                gcvuc,
                gsuc,
                ssuc,
                INTERSTITIAL_AD_FREQUENCY_LIMIT);
    }
}
