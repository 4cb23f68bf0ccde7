package com.alrebex.karatestars.presentation.competitor.presenter;

import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;
import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the stars or the legends that pass the chosen country and category, shows them with their
 * country names, then lets the ad loader insert ads into the same list and shows it again.
 */
public class CompetitorListPresenter {

    public interface View extends AnalyticsView {
        void renderCompetitors(Collection<Object> competitors);

        void showLoading();

        void hideLoading();

        boolean isReady();

        void showConnectionErrorMessage();
    }

    private final Navigator navigator;
    private final GetCompetitorsUseCase getCompetitorsUseCase;
    private final GetCountriesUseCase getCountriesUseCase;
    private final AnalyticsService analyticsService;
    private final DeviceChecker deviceChecker;
    private final FBAdItemsListLoader mFBAdItemsListLoader;
    private final CompetitorFilter filter = new CompetitorFilter();
    private View view;
    /**
     * Typed Object so the FBAdItem entries insertAds adds can sit beside the view models.
     */
    private List<Object> competitorList;

    public CompetitorListPresenter(Navigator navigator,
                                   GetCompetitorsUseCase getCompetitorsUseCase,
                                   GetCountriesUseCase getCountriesUseCase,
                                   AnalyticsService analyticsService,
                                   DeviceChecker deviceChecker,
                                   FBAdItemsListLoader fbAdItemsListLoader) {
        this.navigator = navigator;
        this.getCompetitorsUseCase = getCompetitorsUseCase;
        this.getCountriesUseCase = getCountriesUseCase;
        this.analyticsService = analyticsService;
        this.deviceChecker = deviceChecker;
        this.mFBAdItemsListLoader = fbAdItemsListLoader;
    }

    /**
     * star true lists the stars, false the legends. A device that fails the check is shown the
     * checker's error (its offer to fix it); the list itself needs no Play services and still loads.
     */
    public void attachView(View view, boolean star) {
        if (view == null) throw new IllegalArgumentException("You can't set a null view");
        this.view = view;
        filter.setStar(star);

        analyticsService.sendScreenName(view.getScreenName());

        if (!deviceChecker.check()) {
            deviceChecker.showError();
        }

        loadCompetitors(ReadPolicy.CACHE_FIRST);
    }

    /**
     * Callbacks that arrive later are dropped, because view is null.
     */
    public void detachView() {
        this.view = null;
    }

    public String getCountryId() {
        return filter.getCountryId();
    }

    public String getCategoryId() {
        return filter.getCategoryId();
    }

    private void loadCompetitors(final ReadPolicy readPolicy) {
        view.showLoading();

        // The countries come first, so each row can show its country's name.
        getCountriesUseCase.execute(readPolicy, new GetCountriesUseCase.Callback() {
            @Override
            public void onCountriesLoaded(List<Country> countries) {
                final Map<String, String> countryNames = new HashMap<>();
                for (Country country : countries) {
                    countryNames.put(country.getISO(), country.getName());
                }
                getCompetitorsUseCase.execute(readPolicy, filter, new GetCompetitorsUseCase.Callback() {
                    @Override
                    public void onCompetitorsLoaded(List<Competitor> competitors) {
                        // A fresh list per load, so a refresh or a new filter replaces the rows
                        // and ads shown before.
                        competitorList = new ArrayList<>();
                        for (Competitor competitor : competitors) {
                            competitorList.add(new CompetitorViewModel(competitor.getIdentifier(),
                                    competitor.getName(), competitor.getMainImage(),
                                    countryNames.get(competitor.getCountryId())));
                        }
                        showCompetitors();
                        loadAds();
                    }

                    @Override
                    public void onConnectionError() {
                        showConnectionError();
                    }
                });
            }

            @Override
            public void onConnectionError() {
                showConnectionError();
            }
        });
    }

    private void loadAds() {
        // The loader adds its ads to the list it is given, and the list shown then is the latest
        // one.
        mFBAdItemsListLoader.insertAds(FBAudienceNetworkPlacements.CL_NATIVE_AD_COMPETITORS, competitorList,
                () -> showCompetitors());
    }

    private void showCompetitors() {
        if (view != null && view.isReady()) {
            view.hideLoading();
            view.renderCompetitors(competitorList);
        }
    }

    private void showConnectionError() {
        if (view != null && view.isReady()) {
            view.hideLoading();
            view.showConnectionErrorMessage();
        }
    }

    public void onCompetitorClicked(CompetitorViewModel competitor) {
        navigator.openCompetitorDetails(competitor);
    }

    public void onRefreshAction() {
        loadCompetitors(ReadPolicy.NETWORK_FIRST);
    }

    /**
     * A null or empty id means no restriction on that field.
     */
    public void onFilterSelected(String countryId, String categoryId) {
        filter.setCountryId(countryId);
        filter.setCategoryId(categoryId);

        analyticsService.sendEvent(new AnalyticsEvent.CompetitorFilter(
                "star=" + filter.isStar() + ",country=" + countryId + ",category=" + categoryId));

        loadCompetitors(ReadPolicy.CACHE_FIRST);
    }
}
