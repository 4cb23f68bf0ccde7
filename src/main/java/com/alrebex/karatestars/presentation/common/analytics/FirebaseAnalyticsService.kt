/*
 * Passes screen names and events from the shared analytics contract to Firebase Analytics for the
 * given activity.
 */
package com.alrebex.karatestars.presentation.common.analytics

import android.app.Activity

import com.google.firebase.analytics.FirebaseAnalytics
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService

class FirebaseAnalyticsService(private val activity: Activity) : AnalyticsService {
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

    override fun sendScreenName(name: String) {
        // A null class override lets Firebase record the activity's own class name with the
        // screen.
        firebaseAnalytics.setCurrentScreen(activity, name, null)
    }

    override fun sendEvent(event: AnalyticsEvent) {
        firebaseAnalytics.logEvent(event.name, event.params)
    }
}
