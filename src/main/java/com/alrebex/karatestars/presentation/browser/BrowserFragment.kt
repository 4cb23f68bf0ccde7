/*
 * Shows a web page inside a fragment, with a progress bar, pull-to-refresh, a banner ad and a
 * share action, while BrowserPresenter makes the decisions. onCreate injects the presenter.
 * onCreateView builds the views, reads the URL argument and only then attaches the presenter,
 * which at once asks for the ad and the page load. Page progress and full-screen changes flow from
 * CustomWebChromeClient through listeners to the presenter, which calls back into the view methods
 * below, and onDestroy detaches it.
 */
package com.alrebex.karatestars.presentation.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alrebex.karatestars.R
import com.alrebex.karatestars.presentation.AndroidApplication
import com.alrebex.karatestars.presentation.common.ads.FBAudienceNetworkPlacements
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdSimpleLoader
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule
import com.alrebex.karatestars.presentation.common.di.module.BrowserModule

import javax.inject.Inject

class BrowserFragment : Fragment(), BrowserPresenter.View {

    /**
     * Created with the fragment; the presenter drives loadAd on attach and destroyAd on detach.
     */
    private val fbAdSimpleLoader = FBAdSimpleLoader()

    private lateinit var customWebChromeClient: CustomWebChromeClient
    private lateinit var rootView: View
    /**
     * Set only from the URL argument in onCreateView; without that argument it stays uninitialized
     * and attaching the presenter throws.
     */
    private lateinit var url:String

    @Inject
    internal lateinit var presenter: BrowserPresenter

    companion object {
         const val URL = "urlToLoad"

        fun newInstance(url: String): BrowserFragment {

            val fragment = BrowserFragment()

            val arguments = Bundle()

            arguments.putString(URL, url)

            fragment.arguments = arguments

            return fragment
        }
    }

    /**
     * Injection runs before super.onCreate so the presenter exists before any later lifecycle step
     * uses it; the casts require an attached activity whose application is AndroidApplication.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (activity?.application as AndroidApplication).component.browserComponent()
            .activityModule(ActivityModule(activity as Activity))
            .browserModule(BrowserModule())
            .build()
            .inject(this@BrowserFragment)

        setHasOptionsMenu(true)

        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        Log.d(this.javaClass.simpleName, "LifeCycle: onDestroyView")

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(this.javaClass.simpleName, "LifeCycle: onCreateView")

        rootView = inflater.inflate(R.layout.fragment_browser, container, false)

        // These run before the presenter is attached, because attachView immediately calls loadAd
        // and loadUrl on these views.
        initializeSwipeRefreshLayout()
        initializeWebView()
        initializeProgressBar()

        if (arguments != null && arguments!!.containsKey(URL)) {
            this.url =  arguments!!.getString(URL)!!
        }

        initializePresenter()

        return rootView

    }


    /**
     * A pull asks the presenter to reload; the spinner is stopped in hideProgress once progress
     * reaches 100.
     */
    private fun initializeSwipeRefreshLayout(){
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            .setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
                override fun onRefresh() {
                    presenter.onRefresh()
                }
            })
        rootView.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
            .setColorSchemeResources(R.color.colorPrimary,
            R.color.colorPrimaryDark)
    }

    private fun initializeProgressBar(){

        // A range of 0 to 100 lets the values passed to updateProgressValue fill the bar; the
        // presenter hides it at 100.
        rootView.findViewById<ProgressBar>(R.id.pb_loading)
            .apply {
                max = 100
            }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initializeWebView() {
        // Turns on JavaScript, DOM storage, database and app cache, and lays the page out at its
        // wide viewport, zoomed out to fit. A plain WebViewClient keeps link navigation inside
        // this WebView.
        rootView.findViewById<WebView>(R.id.web_view).apply {
            settings.apply {
                javaScriptEnabled = true
                setLoadWithOverviewMode(true)
                useWideViewPort = true
                setAppCacheEnabled(true)
                databaseEnabled = true
                domStorageEnabled = true
            }
            webViewClient = WebViewClient()

        }

        val activity = activity as Activity
        val container = rootView.findViewById<LinearLayout>(R.id.fragment_browser_container)

        // The chrome client receives the activity and container for its full-screen handling; its
        // listeners forward full-screen state and load progress to the presenter.
        customWebChromeClient = CustomWebChromeClient(activity, container)
        customWebChromeClient.setFullScreenListener(object : CustomWebChromeClient.FullScreenListener{
            override fun onFullScreenChanged(webChromeClient: CustomWebChromeClient, fullScreen: Boolean) {
                presenter.onFullScreenChanged(fullScreen)
            }
        })

        customWebChromeClient.setProgressListener(object : CustomWebChromeClient.ProgressListener{
            override fun onProgressChanged(webChromeClient: CustomWebChromeClient, newProgress: Int) {
                presenter.onLoadUrlProgressChanged(newProgress)
            }
        })


        rootView.findViewById<WebView>(R.id.web_view).apply {
            webChromeClient = customWebChromeClient
        }
    }

    private fun initializePresenter(){
        presenter.attachView(url, this)
    }

    /**
     * Detaching here destroys the ad and clears the presenter's view, so presenter callbacks after
     * this point reach nothing.
     */
    override fun onDestroy() {
        presenter.detachView()

        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_browser, menu)
        // The inflated menu also has a send-notification item, removed so it is not shown on this
        // screen.
        menu.removeItem(R.id.action_send_notification)
    }

    /**
     * Not an override, so a caller must forward key events here. Only the back key is handled and
     * reported as consumed; the presenter then leaves full screen, steps back in web history, or
     * leaves the screen, in that order.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        var result = false

        if (keyCode == KeyEvent.KEYCODE_BACK){
            presenter.onBackPressed()
            result = true
        }

        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true

        when (item.itemId) {
            android.R.id.home -> {
                presenter.onUpPressed()
            }
            R.id.action_share -> {
                // Before the page reports them, the title is empty and the URL is the one loaded.
                val title = rootView.findViewById<WebView>(R.id.web_view).title ?: ""
                val url = rootView.findViewById<WebView>(R.id.web_view).url ?: this.url
                presenter.onShareClick(title, url)
            }
            R.id.action_send_notification -> {
                val url = rootView.findViewById<WebView>(R.id.web_view).url
                val title = rootView.findViewById<WebView>(R.id.web_view).title
                presenter.onSendNotification(url, title)
            }
            else -> result = super.onOptionsItemSelected(item)
        }

        return result
    }

    /**
     * The presenter uses this to build the analytics screen name; it requires an attached
     * activity.
     */
    override fun getScreenName(): String = activity!!.getString(R.string.browser_tracker_name)

    override fun loadUrl(url: String) {
        rootView.findViewById<WebView>(R.id.web_view).loadUrl(url)
    }

    override fun refresh() {
        rootView.findViewById<WebView>(R.id.web_view).reload()
    }

    override fun updateProgressValue(newProgress: Int) {
        rootView.findViewById<ProgressBar>(R.id.pb_loading)
            .apply {
                progress = newProgress
            }
    }

    override fun showProgress() {
        rootView.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.VISIBLE
    }

    /**
     * Also ends the swipe spinner, since a pull-to-refresh load finishes here when progress
     * reaches 100.
     */
    override fun hideProgress() {

        if (rootView.findViewById<SwipeRefreshLayout>(R.id.swipeContainer) != null) {
            rootView.findViewById<SwipeRefreshLayout>(R.id.swipeContainer).isRefreshing = false
        }

        rootView.findViewById<ProgressBar>(R.id.pb_loading).visibility = View.GONE
    }

    override fun canWebGoBack(): Boolean {
        return rootView.findViewById<WebView>(R.id.web_view).canGoBack()
    }

    override fun goWebBack() {
        rootView.findViewById<WebView>(R.id.web_view).goBack()
    }

    override fun goBack() {
        // Hands over to the activity's back handling, reached when web history is exhausted or on
        // the up button.
        activity?.onBackPressed()
    }

    override fun hideFullScreen() {
        customWebChromeClient.hideFullScreen()
    }

    override fun loadAd() {
        fbAdSimpleLoader
            .loadBannerAd(
                this.activity as Context,
                rootView.findViewById(R.id.banner_container),
                FBAudienceNetworkPlacements.BROWSER_BANNER_AD
            )
    }

    override fun destroyAd() {
        fbAdSimpleLoader.destroy()
    }
}
