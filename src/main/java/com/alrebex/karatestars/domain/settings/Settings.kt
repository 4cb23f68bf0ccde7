package com.alrebex.karatestars.domain.settings

/**
 * The user's push notification switches, one per notification topic, and the time the last
 * interstitial ad before a video was requested (millis, 0 for never).
 */
data class Settings(val competitorNotifications: Boolean,
                    val videoNotifications: Boolean,
                    val newsNotifications: Boolean,
                    val interstitialAdVideoLastDate: Long) {

    val isCompetitorPushNotificationsActive get() = competitorNotifications

    val isVideoPushNotificationsActive get() = videoNotifications

    val isNewsPushNotificationsActive get() = newsNotifications
}
