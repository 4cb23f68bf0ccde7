/*
 * Search screen that searches as the user types and shows results grouped under string keys.
 * onCreate injects the presenter through the search Dagger component, gives the adapter a click
 * callback that calls the presenter, and attaches itself as the view. The options menu then builds
 * the SearchView, whose text changes pass through searchHandler as a debounce before
 * presenter.search runs. The presenter drives the screen back through the View methods, which
 * switch between the spinner, the result list and a message container.
 */
package com.alrebex.karatestars.presentation.search

import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.alrebex.karatestars.R
import com.alrebex.karatestars.domain.search.SearchResult
import com.alrebex.karatestars.presentation.AndroidApplication
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule
import com.alrebex.karatestars.presentation.common.di.module.SearchModule

import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchPresenter.View {

    @Inject lateinit var presenter: SearchPresenter

    private lateinit var searchAdapter: SearchAdapter
    private lateinit var searchView: SearchView

    /**
     * Created with no looper argument while the activity is built, so it posts to the main thread.
     * It holds at most one pending search, because each text change and onDestroy clear it first.
     */
    internal val searchHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        (application as AndroidApplication).component
                .searchComponent()
                .activityModule(ActivityModule(this))
                .searchModule(SearchModule())
                .build()
                .inject(this)

        // Both steps use the presenter, so they must run after the inject call above.
        initializeRecyclerView()
        initializePresenter()
    }

    private fun initializeRecyclerView() {
        searchAdapter = SearchAdapter { presenter.onSearchResultClick(it) }
        val recyclerView = findViewById<RecyclerView>(R.id.searchResultsView)
        recyclerView.adapter = searchAdapter
    }

    private fun initializePresenter() {
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // A search still waiting for its debounce would otherwise run after destroy.
        searchHandler.removeCallbacksAndMessages(null)
        presenter.destroy()
        super.onDestroy()
    }

    /**
     * A search intent that reaches this running activity only fills the SearchView without
     * submitting it; the text-change listener then starts the usual debounced search.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (Intent.ACTION_SEARCH == intent.action) {
            val query = intent.getStringExtra(SearchManager.QUERY)
            searchView.setQuery(query.toString(), false)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_search, menu)

        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchMenuItem = menu!!.findItem(R.id.action_search)
        searchView = searchMenuItem.actionView as SearchView
        // Without this the SearchView keeps its default maximum width and does not fill the
        // toolbar.
        searchView.maxWidth = Integer.MAX_VALUE

        // Expanding straight away opens the screen with the search field already active.
        searchMenuItem.expandActionView()

        // Ties the view to this activity's searchable configuration, which the submit handling
        // below falls back on.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(true)


        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // Returning false leaves the submit to SearchView's default handling; searching itself
            // happens only on text changes.
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Debounce: only search once typing has paused for 300 ms
                searchHandler.removeCallbacksAndMessages(null)
                // For example, typing "k", "a", "t" quickly cancels the first two posts, so only
                // "kat" is searched 300 ms after the last key. A cleared field is also passed on,
                // as an empty string.
                searchHandler.postDelayed({
                    presenter.search(newText)
                }, 300)

                return true
            }

        })

        searchMenuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {

            override fun onMenuItemActionExpand(menuItem: MenuItem?): Boolean {
                return true
            }

            // The presenter decides what collapsing means and calls closeSearch back; returning
            // true lets the collapse go ahead.
            override fun onMenuItemActionCollapse(menuItem: MenuItem?): Boolean {
                presenter.closeSearch()
                return true
            }
        })

        return true
    }

    override fun closeSearch() {
        // Leaves the screen through the default back handling of the superclass.
        super.onBackPressed()
    }

    override fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.pb_search_loading)
        progressBar.visibility = View.VISIBLE

        // Hides any earlier message so it does not show alongside the spinner.
        val errorMessage = findViewById<LinearLayout>(R.id.search_results_message_container)
        errorMessage.visibility = View.GONE
    }

    /**
     * Touches only the spinner; the next show call sets whether the list or the message is
     * visible.
     */
    override fun hideProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.pb_search_loading)
        progressBar.visibility = View.GONE
    }

    override fun showSearchResults(searchResults: Map<String, List<SearchResult>>) {
        searchAdapter.searchResults = searchResults
        val recyclerView = findViewById<RecyclerView>(R.id.searchResultsView)
        recyclerView.visibility = View.VISIBLE

        val errorMessage = findViewById<LinearLayout>(R.id.search_results_message_container)
        errorMessage.visibility = View.GONE
    }

    /**
     * Only empties the adapter; the visibility of the list and the message is left as it is.
     */
    override fun clearSearchResults() {
        searchAdapter.searchResults = emptyMap()
    }

    /**
     * Shares one container with the no-results message; the two methods differ only in the strings
     * they set.
     */
    override fun showDefaultMessage() {
        val recyclerView = findViewById<RecyclerView>(R.id.searchResultsView)
        recyclerView.visibility = View.GONE

        val errorMessage = findViewById<LinearLayout>(R.id.search_results_message_container)
        errorMessage.visibility = View.VISIBLE

        val titleMessage = findViewById<AppCompatTextView>(R.id.search_results_message_title_text_view)
        titleMessage.text = resources.getString(R.string.search_message_title_default)

        val subtitleMessage = findViewById<AppCompatTextView>(R.id.search_results_message_subtitle_text_view)
        subtitleMessage.text = resources.getString(R.string.search_message_subtitle_default)
    }

    override fun showNoResultsFoundMessage() {
        val recyclerView = findViewById<RecyclerView>(R.id.searchResultsView)
        recyclerView.visibility = View.GONE

        val errorMessage = findViewById<LinearLayout>(R.id.search_results_message_container)
        errorMessage.visibility = View.VISIBLE

        val titleMessage = findViewById<AppCompatTextView>(R.id.search_results_message_title_text_view)
        titleMessage.text = resources.getString(R.string.search_message_title_no_results_found)

        val subtitleMessage = findViewById<AppCompatTextView>(R.id.search_results_message_subtitle_text_view)
        subtitleMessage.text = resources.getString(R.string.search_message_subtitle_no_results_found)
    }

    /**
     * A short toast only, so whatever list or message is already on screen stays.
     */
    override fun showConnectionErrorMessage() {
        Toast.makeText(this, R.string.error_connection, Toast.LENGTH_SHORT).show()
    }

    override fun getScreenName(): String {
        return getString(R.string.search_tracker_name)
    }

    companion object {

        @JvmStatic
        fun createIntent(activityContext: Context): Intent {
            return Intent(activityContext, SearchActivity::class.java)
        }
    }
}
