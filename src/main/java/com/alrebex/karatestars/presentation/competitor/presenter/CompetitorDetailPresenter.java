/*
 * attachView shows the loading state and starts the detail use case. On success the callback
 * stores the competitor, reports a screen name and renders it before asking the view for ads. A
 * not-found result or a connection failure hides the loading state and shows a message instead.
 * Each callback checks view first, and detachView destroys the ads before clearing it.
 */
package com.alrebex.karatestars.presentation.competitor.presenter;

import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;

/**
 * Loads one competitor and shows it, then its ads; opens its links and its videos.
 */
public class CompetitorDetailPresenter {

    public interface View extends AnalyticsView {
        void renderCompetitor(Competitor competitor);

        void showLoading();

        void hideLoading();

        void showCompetitorNotFoundMessage();

        void showConnectionErrorMessage();

        void loadAds();

        void destroyAd();
    }

    private final Navigator navigator;
    private final GetCompetitorDetailUseCase getCompetitorDetailUseCase;
    private final AnalyticsService analyticsService;
    private View view;
    /**
     * Holds the last loaded competitor for onVideosClicked.
     */
    private Competitor competitor;

    public CompetitorDetailPresenter(Navigator navigator,
                                     GetCompetitorDetailUseCase getCompetitorDetailUseCase,
                                     AnalyticsService analyticsService) {
        this.navigator = navigator;
        this.getCompetitorDetailUseCase = getCompetitorDetailUseCase;
        this.analyticsService = analyticsService;
    }

    public void attachView(View view, String competitorId) {
        // A null view is refused here because the callbacks read null as detached.
        if (view == null) throw new IllegalArgumentException("You can't set a null view");
        this.view = view;

        view.showLoading();
        loadCompetitor(competitorId);
    }

    private void loadCompetitor(String competitorId) {
        getCompetitorDetailUseCase.execute(competitorId, new GetCompetitorDetailUseCase.Callback() {
            @Override
            public void onCompetitorLoaded(Competitor competitor) {
                // Stored before the view check, so a competitor that loads while detached still
                // backs onVideosClicked.
                CompetitorDetailPresenter.this.competitor = competitor;
                if (view != null) {
                    // The view's screen name gets the competitor's name appended, e.g. "Detail"
                    // and "Name" give "Detail: Name".
                    analyticsService.sendScreenName(view.getScreenName() + ": " + competitor.getName());
                    view.hideLoading();
                    view.renderCompetitor(competitor);
                    // Ads load only after the competitor is rendered, and only on success.
                    view.loadAds();
                }
            }

            @Override
            public void onCompetitorNotFound() {
                if (view != null) {
                    view.hideLoading();
                    view.showCompetitorNotFoundMessage();
                }
            }

            @Override
            public void onConnectionError() {
                if (view != null) {
                    view.hideLoading();
                    view.showConnectionErrorMessage();
                }
            }
        });
    }

    /**
     * Releases the view's ads too. Callbacks that arrive later are dropped.
     */
    public void detachView() {
        if (view != null) {
            // destroyAd needs the view, so it runs before the reference is cleared.
            view.destroyAd();
        }
        this.view = null;
    }

    public void onLinkClicked(String url) {
        navigator.openLink(url);
    }

    public void onVideosClicked() {
        navigator.openCompetitorVideos(competitor);
    }
}
