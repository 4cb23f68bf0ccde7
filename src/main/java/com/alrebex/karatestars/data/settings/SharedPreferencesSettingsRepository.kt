/*
 * Stores the app's Settings in a private SharedPreferences file named by PREFS_NAME. get reads
 * four keys into a Settings, and save writes all four back through one editor. When a key has
 * never been saved, the three push-notification flags read as true and the interstitial ad date
 * reads as 0. Both methods use the single preferences instance opened at construction.
 */
package com.alrebex.karatestars.data.settings

import android.content.Context
import android.content.SharedPreferences

import com.alrebex.karatestars.domain.settings.Settings
import com.alrebex.karatestars.domain.settings.SettingsRepository

class SharedPreferencesSettingsRepository(context: Context) : SettingsRepository {

    private companion object {
        private const val PREFS_NAME = "Settings"
        private const val VIDEO_PUSH_NOTIFICATIONS_SETTING = "videoPushNotifications"
        private const val COMPETITOR_PUSH_NOTIFICATIONS_SETTING = "competitorPushNotifications"
        private const val NEWS_PUSH_NOTIFICATIONS_SETTING = "newsPushNotifications"
        private const val INTERSTITIAL_AD_VIDEO_LAST_DATE = "interstitialAdVideoLastDate"
    }
    /**
     * MODE_PRIVATE limits the file to this app, and the instance is fetched once and reused by get
     * and save.
     */
    private val sharedPreferences: SharedPreferences
            = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)


    override fun get(): Settings {
         val competitorPushNotificationsActive =
                sharedPreferences.getBoolean(COMPETITOR_PUSH_NOTIFICATIONS_SETTING, true)
        val videoPushNotificationsActive =
                sharedPreferences.getBoolean(VIDEO_PUSH_NOTIFICATIONS_SETTING, true)
        val newsPushNotificationsActive =
                sharedPreferences.getBoolean(NEWS_PUSH_NOTIFICATIONS_SETTING, true)
        val interstitialAdVideoLastDate =
                sharedPreferences.getLong(INTERSTITIAL_AD_VIDEO_LAST_DATE, 0)


        // The arguments are positional: competitor, video, news, then the ad date; because three
        // are Booleans, swapping two would still compile.
        return Settings(competitorPushNotificationsActive, videoPushNotificationsActive,
                newsPushNotificationsActive, interstitialAdVideoLastDate)
    }

    override fun save(settings: Settings) {

        val editor = sharedPreferences.edit()
        editor.putBoolean(COMPETITOR_PUSH_NOTIFICATIONS_SETTING, settings.isCompetitorPushNotificationsActive)
        editor.putBoolean(VIDEO_PUSH_NOTIFICATIONS_SETTING, settings.isVideoPushNotificationsActive)
        editor.putBoolean(NEWS_PUSH_NOTIFICATIONS_SETTING, settings.isNewsPushNotificationsActive)
        editor.putLong(INTERSTITIAL_AD_VIDEO_LAST_DATE, settings.interstitialAdVideoLastDate)

        // commit writes synchronously, so save blocks the calling thread until the write finishes,
        // unlike apply.
        editor.commit()
    }
}
