package com.alrebex.karatestars.domain.settings;

/**
 * Reads the user's settings. Synchronous: the repository reads local preferences.
 */
public class GetSettingsUseCase {
    private final SettingsRepository settingsRepository;

    public GetSettingsUseCase(SettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    public Settings execute() {
        return settingsRepository.get();
    }
}
