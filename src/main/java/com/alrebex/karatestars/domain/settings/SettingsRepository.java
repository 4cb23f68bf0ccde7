package com.alrebex.karatestars.domain.settings;

/**
 * Keeps the user's settings between launches.
 */
public interface SettingsRepository {
    Settings get();

    void save(Settings settings);
}
