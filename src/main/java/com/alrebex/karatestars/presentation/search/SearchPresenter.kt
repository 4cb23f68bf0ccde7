/*
 * Runs the search screen's logic. Query text comes from the view, the search use case runs off the
 * UI thread with a cache-first read policy, and the progress, result, empty or error state goes
 * back to the view on the UI thread. A view must be attached through attachView, which also
 * reports its screen name to analytics. destroy clears the view, so any later callback hits a null
 * view and does nothing.
 */
package com.alrebex.karatestars.presentation.search

import com.alrebex.karatestars.domain.common.ReadPolicy
import com.alrebex.karatestars.domain.search.CurrentNewsSearchResult
import com.alrebex.karatestars.domain.search.LegendSearchResult
import com.alrebex.karatestars.domain.search.SearchResult
import com.alrebex.karatestars.domain.search.SearchUseCase
import com.alrebex.karatestars.domain.search.SocialNewsSearchResult
import com.alrebex.karatestars.domain.search.StarSearchResult
import com.alrebex.karatestars.presentation.common.Presenter
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView
import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor
import com.alrebex.karatestars.presentation.common.contracts.Navigator

class SearchPresenter(
        executor: CancellableExecutor,
        private val searchUseCase: SearchUseCase,
        private val navigator: Navigator,
        private val analyticsService: AnalyticsService
) : Presenter(executor) {

    interface View : AnalyticsView {

        /**
         * Results arrive grouped under string keys, exactly as the use case returns them.
         */
        fun showSearchResults(searchResults: Map<String, List<SearchResult>>)
        fun clearSearchResults()
        fun showProgress()
        fun showNoResultsFoundMessage()
        fun showDefaultMessage()
        fun showConnectionErrorMessage()
        fun hideProgress()
        fun closeSearch()
    }

    private val searchCategory = "Search"
    private val newSearchAction = "New Search"

    private var view: View? = null

    /**
     * Starts empty, so a first search("") matches it and does nothing: no default message and no
     * analytics.
     */
    private var queryText: String = ""

    /**
     * The parameter is nullable, but a null view throws IllegalArgumentException before any state
     * changes.
     */
    fun attachView(view: View?) {
        if (view == null) {
            throw IllegalArgumentException("You can't set a null view")
        }

        this.view = view

        notifyAnalytics()
    }

    /**
     * The view is released first, so UI callbacks that are still pending find it null.
     */
    override fun destroy() {
        view = null

        super.destroy()
    }

    private fun notifyAnalytics() {
        view?.let {
            val screenName = it.screenName
            analyticsService.sendScreenName(screenName)
        }
    }

    fun search(queryText: String) {
        // A repeated identical query is ignored, which avoids a duplicate request and a duplicate
        // analytics event.
        if (this.queryText != queryText) {
            sendSearchToAnalytics(queryText)

            this.queryText = queryText

            view?.clearSearchResults()

            // A blank query such as "   " skips the use case and only shows the default message.
            if (queryText.isNotBlank()) {
                view?.showProgress()
                executeAsync({
                    try {
                        val searchResults = searchUseCase.execute(ReadPolicy.CACHE_FIRST, queryText);
                        executeUi {
                            view?.hideProgress()

                            if (!searchResults.isEmpty()) {
                                view?.showSearchResults(searchResults)
                            } else {
                                view?.showNoResultsFoundMessage()
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception is shown as a connection error, followed by the default
                        // message.
                        executeUi {
                            view?.hideProgress()
                            view?.showConnectionErrorMessage()
                            view?.showDefaultMessage()
                        }
                    }
                })
            } else {
                view?.showDefaultMessage()
            }
        }
    }

    fun closeSearch() {
        view?.closeSearch()
    }

    private fun sendSearchToAnalytics(queryText: String) {
        // Only queries longer than three characters are tracked: "kick" is sent, "kic" is not.
        if (queryText.length > 3) {
            analyticsService.sendEvent(AnalyticsEvent.Search(queryText))
        }
    }

    /**
     * Star and legend results open competitor details with their value; social and current news
     * results open their summary link.
     */
    fun onSearchResultClick(searchResult: SearchResult) =
        when (searchResult) {
            is StarSearchResult -> navigator.openCompetitorDetails(searchResult.value)
            is LegendSearchResult -> navigator.openCompetitorDetails(searchResult.value)
            is SocialNewsSearchResult -> navigator.openLink(searchResult.value.summary.link)
            is CurrentNewsSearchResult -> navigator.openLink(searchResult.value.summary.link)
        }


}
