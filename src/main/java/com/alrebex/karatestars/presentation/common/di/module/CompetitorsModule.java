/*
 * Wires the competitor list and filter screens at fragment scope. GetCompetitorsUseCase and
 * GetCountriesUseCase feed CompetitorListPresenter, which also takes a DeviceChecker, an
 * AnalyticsService and an ad items loader. GetDataForFilterCompetitorsUseCase combines country and
 * category repositories and feeds CompetitorFilterPresenter. Every use case here receives the same
 * AsyncExecutor and MainThread types. Because every binding carries @FragmentScope, a
 * fragment-scoped component builds each object once and shares it, so the list presenter and any
 * other consumer in that scope get the same use case instances.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.FragmentScope;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorFilterPresenter;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorListPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.CompetitorListAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CompetitorsModule {

    /**
     * Gathers the two use cases built below with navigation, analytics, device checking and ad
     * loading; the arguments are passed in the order the presenter's constructor takes them.
     */
    @FragmentScope
    @Provides
    CompetitorListPresenter provideCompetitorListPresenter(
            Navigator navigator,
            GetCompetitorsUseCase getCompetitorsUseCase,
            GetCountriesUseCase getCountriesUseCase,
            AnalyticsService analyticsService,
            DeviceChecker deviceChecker,
            FBAdItemsListLoader fbAdItemsListLoader) {
        return new CompetitorListPresenter(navigator, getCompetitorsUseCase, getCountriesUseCase, analyticsService, deviceChecker, fbAdItemsListLoader);
    }


    /**
     * The only binding here that needs both the country and the category repository.
     */
    @FragmentScope
    @Provides
    GetDataForFilterCompetitorsUseCase provideGetDataForFilterCompetitorsUseCase(CountryRepository countryRepository, CategoryRepository categoryRepository, AsyncExecutor asyncExecutor, MainThread mainThread) {
        return new GetDataForFilterCompetitorsUseCase(countryRepository, categoryRepository, asyncExecutor, mainThread);
    }

    /**
     * Also consumed by the list presenter above, which receives this fragment-scoped instance.
     */
    @FragmentScope
    @Provides
    GetCountriesUseCase provideGetCountriesUseCase(CountryRepository countryRepository, AsyncExecutor asyncExecutor, MainThread mainThread) {
        return new GetCountriesUseCase(countryRepository, asyncExecutor, mainThread);
    }

    /**
     * Built from the competitor repository with the same executor and main-thread types used by
     * the other use cases.
     */
    @FragmentScope
    @Provides
    GetCompetitorsUseCase provideGetCompetitorsUseCase(CompetitorRepository competitorRepository, AsyncExecutor asyncExecutor, MainThread mainThread) {
        return new GetCompetitorsUseCase(competitorRepository, asyncExecutor, mainThread);
    }

    /**
     * Depends only on the filter-data use case above, so within one scope it shares that instance
     * with any other consumer.
     */
    @FragmentScope
    @Provides
    CompetitorFilterPresenter provideCompetitorFilterPresenter(GetDataForFilterCompetitorsUseCase getDataForFilterCompetitorsUseCase) {
        return new CompetitorFilterPresenter(getDataForFilterCompetitorsUseCase);
    }

    /**
     * Takes no dependencies; scoping keeps one adapter per fragment-scoped component.
     */
    @FragmentScope
    @Provides
    CompetitorListAdapter provideCompetitorListAdapter() {
        return new CompetitorListAdapter();
    }

}
