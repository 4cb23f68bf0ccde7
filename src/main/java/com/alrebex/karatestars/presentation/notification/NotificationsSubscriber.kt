/*
 * Keeps this device's Firebase Cloud Messaging topic subscriptions in step with the user's
 * push-notification settings. On the first run it reads the stored settings through the use case
 * and applies them. On every run it also listens for PushNotificationsChangedEvent and applies the
 * settings that the event carries. Each of the three topics is handled on its own: it is
 * subscribed when its flag is on and unsubscribed when it is off, so a full Settings value always
 * sets all three.
 */
package com.alrebex.karatestars.presentation.notification

import com.google.firebase.messaging.FirebaseMessaging
import com.alrebex.karatestars.domain.common.DomainEventPublisher
import com.alrebex.karatestars.domain.notification.entity.Notification
import com.alrebex.karatestars.domain.settings.GetSettingsUseCase
import com.alrebex.karatestars.domain.settings.PushNotificationsChangedEvent
import com.alrebex.karatestars.domain.settings.Settings
import com.alrebex.karatestars.presentation.AndroidApplication

class NotificationsSubscriber(private val getSettingsUseCase: GetSettingsUseCase) {

    fun initialize(androidApplication: AndroidApplication) {
        // Stored settings are only pushed to Firebase on the first launch; later launches do not
        // reapply them here.
        if (androidApplication.isFirstTime()) {
            initializeSubscriptions()
        }

        // This is registered on every launch, not only the first, so any later settings change
        // reaches Firebase.
        DomainEventPublisher.subscribe(PushNotificationsChangedEvent::class) { domainEvent ->
            updateSubscriptions(domainEvent.settings)
        }
    }

    private fun initializeSubscriptions() {
        val settings = getSettingsUseCase.execute()
        updateSubscriptions(settings)
    }

    /**
     * The three topics do not depend on each other, so their order here has no effect on the
     * result.
     */
    private fun updateSubscriptions(settings: Settings) {
        updateCompetitorSubscription(settings)
        updateVideoSubscription(settings)
        updateNewsSubscription(settings)
    }

    private fun updateCompetitorSubscription(settings: Settings) {

        if (settings.isCompetitorPushNotificationsActive) {
            FirebaseMessaging.getInstance().subscribeToTopic(Notification.COMPETITOR_NEWS_TOPIC)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Notification.COMPETITOR_NEWS_TOPIC)
        }
    }

    private fun updateVideoSubscription(settings: Settings) {
        if (settings.isVideoPushNotificationsActive) {
            FirebaseMessaging.getInstance().subscribeToTopic(Notification.VIDEO_NEWS_TOPIC)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Notification.VIDEO_NEWS_TOPIC)
        }
    }

    private fun updateNewsSubscription(settings: Settings) {
        if (settings.isNewsPushNotificationsActive) {
            FirebaseMessaging.getInstance().subscribeToTopic(Notification.URL_NEWS_TOPIC)
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(Notification.URL_NEWS_TOPIC)
        }
    }
}
