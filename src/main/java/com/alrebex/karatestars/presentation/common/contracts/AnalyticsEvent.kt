/*
 * Models each analytics event the app reports as a sealed subclass. Each subclass's init block
 * sets the shared name and fills the shared Bundle of parameters, using Firebase Analytics
 * standard event and parameter keys where one fits and custom strings otherwise. Callers construct
 * an event and pass it to AnalyticsService.sendEvent.
 */
package com.alrebex.karatestars.presentation.common.contracts

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

sealed class AnalyticsEvent {

    /**
     * Created for each instance before any subclass init runs, so every subclass can write into
     * it; it stays mutable after construction.
     */
    val params: Bundle = Bundle()
    /**
     * Empty until a subclass init overwrites it; every subclass here sets it.
     */
    var name: String = ""

    /**
     * As a data class, its equals and hashCode cover only the constructor value, not name or
     * params.
     */
    data class SendEmail(private val email: String) : AnalyticsEvent() {
        init {
            name = "email"
            params.putString(FirebaseAnalytics.Param.METHOD, "email")
            params.putString("destination", email)
        }
    }

    data class Search(private val term: String) : AnalyticsEvent() {
        init {
            name = FirebaseAnalytics.Event.SEARCH
            params.putString(FirebaseAnalytics.Param.SEARCH_TERM, term)
        }
    }


    data class CompetitorFilter(private val filters: String) : AnalyticsEvent() {
        init {
            name = "competitor_filter"
            params.putString("competitor_filters", filters)
        }
    }

    data class ShareUrl(private val url: String): AnalyticsEvent(){
        init {
            name = FirebaseAnalytics.Event.SHARE
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "url")
            params.putString(FirebaseAnalytics.Param.ITEM_ID, url)
        }
    }

    /**
     * Same SHARE event name as ShareUrl; only the content type differs.
     */
    data class ShareApp(private val url: String): AnalyticsEvent(){
        init {
            name = FirebaseAnalytics.Event.SHARE
            params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "app")
            params.putString(FirebaseAnalytics.Param.ITEM_ID, url)
        }
    }

    /**
     * paramName itself becomes the Bundle key, e.g. ChangeSettings(NOTIFICATIONS_NEWS, false)
     * stores notifications_news = false.
     */
    data class ChangeSettings(private val paramName: String, private val value: Boolean) : AnalyticsEvent() {
        init {
            name = "change_settings"
            params.putBoolean(paramName, value)
        }

        companion object {
            const val NOTIFICATIONS_VIDEO = "notifications_video"
            const val NOTIFICATIONS_NEWS = "notifications_news"
            const val NOTIFICATIONS_COMPETITOR = "notifications_competitor"
        }
    }

    data class RateMessage(private val action: String) : AnalyticsEvent() {
        init {
            name = "rate_message"
            params.putString("action", action)
        }

        companion object {
            const val ACTION_SHOW = "Show message"
            const val ACTION_REMINDER = "Reminder"
            const val ACTION_YES = "Yes"
            const val ACTION_NO = "No"

        }
    }

    /**
     * The origin is sent under the standard METHOD key.
     */
    data class RateApp(private val from: String) : AnalyticsEvent() {
        init {
            name = "rate_app"
            params.putString(FirebaseAnalytics.Param.METHOD, from)
        }

        companion object {
            const val FROM_ABOUT = "from_about"
            const val FROM_MESSAGE = "from_message"
        }
    }


}
