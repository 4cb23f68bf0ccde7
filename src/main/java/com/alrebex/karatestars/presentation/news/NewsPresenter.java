/*
 * Loads either current or social news for an attached view, merges ad items into the loaded list
 * and routes user taps to navigation. attachView records the view and the mode, reports the screen
 * name and loads cache first, while onRefreshAction reloads network first. The use case callbacks
 * and the ad loader callback all check that a view is still attached, so after detachView later
 * results do nothing. newsItems holds the last loaded list and is shared by the load callbacks and
 * the ad callback.
 */
package com.alrebex.karatestars.presentation.news;

import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.social.SocialLink;
import com.alrebex.karatestars.presentation.common.social.TwitterUrlFactory;

import java.util.ArrayList;
import java.util.List;

public class NewsPresenter {


    private View view;
    private final GetCurrentNewsUseCase getCurrentNewsUseCase;
    private final GetSocialNewsUseCase getSocialNewsUseCase;
    private final AnalyticsService analyticsService;
    private final Navigator navigator;
    private final FBAdItemsListLoader mFBAdItemsListLoader;
    /**
     * Mode flag fixed at attach time; each later load, refreshes included, reads it to pick the
     * use case.
     */
    private boolean loadSocialNews;
    /**
     * Typed as a list of Object so that current and social news share one field and one view
     * method.
     */
    private List<Object> newsItems;

    public NewsPresenter(Navigator navigator,
                         GetCurrentNewsUseCase getCurrentNewsUseCase,
                         GetSocialNewsUseCase getSocialNewsUseCase,
                         AnalyticsService analyticsService,
                         FBAdItemsListLoader fBAdItemsListLoader) {
        this.navigator = navigator;
        this.getCurrentNewsUseCase = getCurrentNewsUseCase;
        this.getSocialNewsUseCase = getSocialNewsUseCase;
        this.analyticsService = analyticsService;
        mFBAdItemsListLoader = fBAdItemsListLoader;
    }


    public void attachView(View view, boolean loadSocialNews) {
        // A null view is rejected here because notifyAnalytics uses it straight away.
        if (view == null) throw new IllegalArgumentException("You can't set a null view");
        this.view = view;
        this.loadSocialNews = loadSocialNews;

        notifyAnalytics();
        loadNews(ReadPolicy.CACHE_FIRST);
    }

    public void detachView() {
        this.view = null;

    }

    private void loadNews(ReadPolicy readPolicy) {
        showLoading();

        if (loadSocialNews) {
            loadSocialNews(readPolicy);
        } else {
            loadCurrentNews(readPolicy);
        }
    }

    private void loadCurrentNews(ReadPolicy readPolicy) {
        getCurrentNewsUseCase.execute(readPolicy, new GetCurrentNewsUseCase.Callback() {
            @Override
            public void onNewsLoaded(List<CurrentNews> currentNewsList) {
                if (view != null) {
                    // The result is copied into a new ArrayList, so newsItems is a fresh list on
                    // each successful load.
                    newsItems = new ArrayList<Object>(currentNewsList);
                    showNews();
                    // Ads are requested only after the plain list is shown, so news appears
                    // without waiting for ads; the loader's callback then shows newsItems again.
                    loadAds();
                }
            }

            @Override
            public void onConnectionError() {
                if (view != null) {
                    // On failure the spinner is hidden, but any list already on screen is left as
                    // it was.
                    view.showConnectionErrorMessage();
                    view.hideLoading();
                }
            }
        });
    }


    private void loadSocialNews(ReadPolicy readPolicy) {
        getSocialNewsUseCase.execute(readPolicy, new GetSocialNewsUseCase.Callback() {
            @Override
            public void onNewsLoaded(List<SocialNews> socialNewsList) {
                if (view != null) {
                    newsItems = new ArrayList<Object>(socialNewsList);
                    showNews();
                    loadAds();
                }
            }

            @Override
            public void onConnectionError() {
                if (view != null) {
                    view.showConnectionErrorMessage();
                    view.hideLoading();
                }
            }
        });
    }


    private void loadAds() {


        // The same newsItems object is handed to the loader, and the callback shows that list
        // again, so the view gets whatever it holds when the callback runs.
        mFBAdItemsListLoader.insertAds(FBAudienceNetworkPlacements.NL_NATIVE_AD_NEWS, newsItems, () -> {
            if (view != null) {
                showNews();
            }
        });

    }

    /**
     * Does not check view itself; each caller checks that a view is attached first.
     */
    private void showNews(){
        view.hideLoading();
        view.showNews(newsItems);
    }

    private void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    public void onNewsClicked(News news) {
        // Opens the link stored in the news item's summary.
        navigator.openLink(news.getSummary().getLink());
    }

    public void onSocialLinkClick(SocialLink socialLink, String newsLink) {
        // The URL to open is built by TwitterUrlFactory from the chosen social link and the news
        // link.
        navigator.openLink(new TwitterUrlFactory().create(socialLink, newsLink));
    }

    public void onRefreshAction() {
        loadNews(ReadPolicy.NETWORK_FIRST);
    }

    private void notifyAnalytics() {
        analyticsService.sendScreenName(view.getScreenName());
    }


    public void onSearchClicked() {
        navigator.openSearch();
    }

    /**
     * Contract the fragment implements; getScreenName comes from AnalyticsView and feeds
     * notifyAnalytics.
     */
    public interface View extends AnalyticsView {
        void showLoading();

        void hideLoading();

        void showConnectionErrorMessage();

        void showNews(List<Object> newsList);
    }
}
