/*
 * Declares the Dagger bindings for the news screen: two news use cases, the presenter that
 * consumes them, and the list adapter. Dagger resolves the parameters of each method from the
 * graph, so the presenter's GetCurrentNewsUseCase and GetSocialNewsUseCase arguments are satisfied
 * by the two methods above it. Each method is annotated @ActivityScope, and none of them may
 * return null.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.news.NewsAdapter;
import com.alrebex.karatestars.presentation.news.NewsPresenter;

import dagger.Provides;

@dagger.Module
public class NewsModule {

    /**
     * Builds the current-news use case from its repository plus the shared executor and
     * main-thread objects; the same executor and main-thread bindings are also requested by the
     * social-news method.
     */
    @Provides
    @ActivityScope
    GetCurrentNewsUseCase provideCurrentNewsUseCase(CurrentNewsRepository currentNewsRepository,
                                                           AsyncExecutor asyncExecutor, MainThread mainThread) {
        return new GetCurrentNewsUseCase(currentNewsRepository, asyncExecutor, mainThread);
    }

    @Provides
    @ActivityScope
    GetSocialNewsUseCase provideSocialNewsUseCase(SocialNewsRepository socialNewsRepository,
                                                           AsyncExecutor asyncExecutor, MainThread mainThread) {
        return new GetSocialNewsUseCase(socialNewsRepository, asyncExecutor, mainThread);
    }

    /**
     * Consumes both use cases defined in this module along with navigation, analytics and the ad
     * loader; the constructor arguments keep the order of the parameters.
     */
    @Provides
    @ActivityScope
    NewsPresenter provideNewsPresenter(Navigator navigator, GetCurrentNewsUseCase getCurrentNewsUseCase,
                                              GetSocialNewsUseCase getSocialNewsUseCase,
                                              AnalyticsService analyticsService,
                                              FBAdItemsListLoader fbAdItemsListLoader) {
        return new NewsPresenter(navigator, getCurrentNewsUseCase, getSocialNewsUseCase,
                analyticsService, fbAdItemsListLoader);
    }

    /**
     * Takes no dependencies, so the adapter can be built without anything else in the graph.
     */
    @Provides
    @ActivityScope
    NewsAdapter provideNewsAdapter() {
        return new NewsAdapter();
    }
}
