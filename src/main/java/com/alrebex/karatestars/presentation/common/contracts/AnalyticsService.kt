/*
 * Contract for reporting AnalyticsEvent instances and screen names.
 */
package com.alrebex.karatestars.presentation.common.contracts

interface AnalyticsService {
    fun sendEvent(event: AnalyticsEvent)
    fun sendScreenName(name: String)
}
