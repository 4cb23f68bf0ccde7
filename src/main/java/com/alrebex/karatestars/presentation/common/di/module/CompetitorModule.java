/*
 * Wires the competitor detail screen: it builds GetCompetitorDetailUseCase from a
 * CompetitorRepository, an AsyncExecutor and a MainThread, builds an AchievementsListAdapter, and
 * builds a CompetitorDetailPresenter that takes that use case. All three bindings are
 * activity-scoped, so within one scoped component the presenter receives the same use case
 * instance as any other consumer in that scope.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorDetailPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.AchievementsListAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompetitorModule {

    /**
     * The repository supplies the data, and the executor and main thread are passed through to the
     * use case.
     */
    @ActivityScope
    @Provides
    GetCompetitorDetailUseCase provideGetCompetitorDetailsUseCase(CompetitorRepository competitorRepository,
                                                                  AsyncExecutor asyncExecutor,
                                                                  MainThread mainThread) {
        return new GetCompetitorDetailUseCase(competitorRepository, asyncExecutor, mainThread);
    }

    /**
     * Builds the adapter with no constructor arguments; one instance is kept per activity scope.
     */
    @ActivityScope
    @Provides
    AchievementsListAdapter provideAchievementsListAdapter(AndroidApplication application) {
        return new AchievementsListAdapter();
    }

    /**
     * The use case argument comes from the binding above, so within one scope the presenter and
     * any other injection of that use case share it.
     */
    @ActivityScope
    @Provides
    CompetitorDetailPresenter provideCompetitorDetailPresenter(Navigator navigator,
                                                               GetCompetitorDetailUseCase getCompetitorDetailUseCase,
                                                               AnalyticsService analyticsService) {
        return new CompetitorDetailPresenter(navigator, getCompetitorDetailUseCase, analyticsService);
    }
}
