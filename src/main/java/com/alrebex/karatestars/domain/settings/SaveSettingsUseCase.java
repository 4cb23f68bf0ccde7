package com.alrebex.karatestars.domain.settings;

import com.alrebex.karatestars.domain.common.DomainEventPublisher;

/**
 * Saves the user's settings. Synchronous: the repository writes local preferences.
 */
public class SaveSettingsUseCase {
    private final SettingsRepository settingsRepository;

    public SaveSettingsUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    /**
     * When a push notification switch differs from the saved one, PushNotificationsChangedEvent is
     * published after saving, so the topic subscriptions follow. Saving only the interstitial
     * time publishes nothing.
     */
    public void execute(Settings settings) {
        Settings previous = settingsRepository.get();

        settingsRepository.save(settings);

        if (previous.getCompetitorNotifications() != settings.getCompetitorNotifications()
                || previous.getVideoNotifications() != settings.getVideoNotifications()
                || previous.getNewsNotifications() != settings.getNewsNotifications()) {
            DomainEventPublisher.INSTANCE.publish(new PushNotificationsChangedEvent(settings));
        }
    }
}
