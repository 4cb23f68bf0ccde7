/*
 * Declares for Dagger how the search screen's objects are built within activity scope. The search
 * use case is built from three repositories, and a coroutine-backed executor is exposed as a
 * cancellable executor. The presenter combines that executor, the use case, the navigator and the
 * analytics service. Every method is @ActivityScope, so within one activity component the
 * presenter receives the same executor and use case instances as any other consumer there.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.search.SearchUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.common.executor.CoroutineExecutor;
import com.alrebex.karatestars.presentation.search.SearchPresenter;

import dagger.Provides;

@dagger.Module
public class SearchModule {

    @ActivityScope
    @Provides
    SearchUseCase provideSearchInteractor(CompetitorRepository competitorRepository,
                                           CurrentNewsRepository currentNewsRepository,
                                           SocialNewsRepository socialNewsRepository) {
        return new SearchUseCase(competitorRepository, currentNewsRepository, socialNewsRepository);
    }

    /**
     * Returned under the CancellableExecutor contract, so consumers depend only on that interface
     * and the implementation can be changed here alone.
     */
    @ActivityScope
    @Provides
    public CancellableExecutor provideExecutor() {
        return new CoroutineExecutor();
    }

    @ActivityScope
    @Provides
    SearchPresenter provideSearchPresenter(CancellableExecutor executor,
                                           SearchUseCase suc,
                                           Navigator navigator,
                                           AnalyticsService service) {
        return new SearchPresenter(executor, suc, navigator, service);
    }
}
