/*
 * Decides how the browser screen reacts to page progress, back and up presses, refresh, sharing
 * and notification requests, calling into a View held between attachView and detachView. A
 * full-screen flag, fed by onFullScreenChanged, is checked on back presses.
 */
package com.alrebex.karatestars.presentation.browser

import com.alrebex.karatestars.domain.notification.entity.UrlNotification
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator
import com.alrebex.karatestars.presentation.common.contracts.Navigator

class BrowserPresenter(private val navigator: Navigator,
                       private val externalNavigator: ExternalNavigator,
                       private val analyticsService: AnalyticsService) {

    private var view: BrowserPresenter.View? = null
    private var url: String? = null
    private var fullScreen: Boolean = false

    /**
     * The view is stored before notifyAnalytics reads its screen name, sent as the screen name, ":
     * " and the URL.
     */
    fun attachView(url: String, view: View) {
        this.view = view
        this.url = url

        notifyAnalytics(url)
        view.loadAd()
        view.loadUrl(url)
    }

    /**
     * With the view null, the view-dependent handlers do nothing.
     */
    fun detachView() {
        view?.destroyAd()
        this.view = null
    }

    fun onRefresh(){
        view?.refresh()
    }

    /**
     * Full screen wins over history: in full screen with back history, one press only leaves full
     * screen.
     */
    fun onBackPressed(){

        view?.let {
            if (fullScreen) {
                it.hideFullScreen()
            } else if (it.canWebGoBack()) {
                it.goWebBack()
            } else {
                it.goBack()
            }
        }
    }

    fun onUpPressed(){

        view?.let {
            it.goBack()
        }
    }

    fun onShareClick(title: String, url: String) {
        view ?: return
        sendShareActionToAnalytics(url)
        externalNavigator.shareUrl(title, url)
    }

    private fun notifyAnalytics(url: String) {
        analyticsService.sendScreenName(view?.screenName + ": " + url)
    }

    private fun sendShareActionToAnalytics(url: String) {
        analyticsService.sendEvent(AnalyticsEvent.ShareUrl(url))
    }

    /**
     * At 100 the bar hides and swipe refresh stops; any other value, e.g. 40, sets the bar to 40
     * and keeps it visible.
     */
    fun onLoadUrlProgressChanged(newProgress: Int) {
        view?.let {
            it.updateProgressValue(newProgress)

            if (newProgress == 100) {
                it.hideProgress()
            } else {
                it.showProgress()
            }
        }
    }

    fun onFullScreenChanged(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    /**
     * Unlike the other handlers, this one does not check for an attached view.
     */
    fun onSendNotification(url: String, title: String) {
        val notification = UrlNotification.createForSend(title, url)
        navigator.openSendNotification(notification)
    }

    interface View :AnalyticsView {

        fun loadUrl(url: String)

        fun canWebGoBack(): Boolean

        fun goWebBack()

        fun refresh()

        fun updateProgressValue(newProgress: Int)

        fun showProgress()

        fun hideProgress()

        fun goBack()

        fun hideFullScreen()

        fun loadAd()

        fun destroyAd()
    }

}
