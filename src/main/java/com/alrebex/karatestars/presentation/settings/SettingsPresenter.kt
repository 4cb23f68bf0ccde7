/*
 * Keeps a copy of the stored settings for an attached settings screen and writes each toggle
 * change back through the save use case. attachView must come first: it records the view, reports
 * the screen name and loads the settings. The change handlers then copy those settings with one
 * field altered, save them and send a ChangeSettings event.
 */
package com.alrebex.karatestars.presentation.settings

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase
import com.alrebex.karatestars.domain.settings.Settings
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView

class SettingsPresenter(private val getSettingsUseCase: GetSettingsUseCase,
                        private val saveSettingsUseCase: SaveSettingsUseCase,
                        private val analyticsService: AnalyticsService) {

    private var view: View? = null

    /**
     * Set only in loadSettings, so calling a change handler before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var settings: Settings

    // Ignores change callbacks fired while the loaded settings are being shown
    private var loadingSettings = false

    fun attachView(view: View) {
        this.view = view

        notifyAnalytics()
        loadSettings()
    }

    fun detachView() {
        this.view = null
    }


    private fun loadSettings(){
        // The flag is cleared only once a view has shown the settings; with no view it stays set
        // and every change callback is dropped.
        loadingSettings = true

        settings = getSettingsUseCase.execute()

        if (view != null) {
            view!!.showSettings(this.settings)

            loadingSettings = false
        }
    }


    fun onCompetitorNotificationsChanged(value: Boolean) {
        if(loadingSettings) return

        // copy keeps the other two flags, so each handler saves the full settings with only one
        // field changed.
        settings = settings.copy(competitorNotifications = value)

        // Saved before the analytics event, so a save that throws sends no event.
        saveSettings()

        analyticsService.sendEvent(AnalyticsEvent.ChangeSettings("notifications_competitor", value))
    }

    fun onVideoNotificationsChanged(value: Boolean) {
        if(loadingSettings) return

        settings = settings.copy(videoNotifications= value)

        saveSettings()

        analyticsService.sendEvent(AnalyticsEvent.ChangeSettings("notifications_video", value))
    }

    fun onNewsNotificationsChanged(value: Boolean) {
        if(loadingSettings) return

        settings = settings.copy(newsNotifications = value)

        saveSettings()

        analyticsService.sendEvent(AnalyticsEvent.ChangeSettings("notifications_news", value))
    }

    private fun saveSettings() {
        saveSettingsUseCase.execute(this.settings)

        println("Settings changed to ${this.settings.toString()}")
    }

    private fun notifyAnalytics(){
        // Needs an attached view; attachView calls this only after assigning it.
        analyticsService.sendScreenName(view!!.screenName)
    }

    interface View: AnalyticsView{
        fun showSettings(settings: Settings)
        fun showGetSettingsError()
        fun showSaveSettingsError()
    }
}
