package com.alrebex.karatestars.domain.settings

import com.alrebex.karatestars.domain.common.DomainEvent

/**
 * Published when a saved change turns one of the push notification switches on or off.
 */
data class PushNotificationsChangedEvent(val settings: Settings) : DomainEvent
