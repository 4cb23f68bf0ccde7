/*
 * Tells Dagger how to build the settings screen presenter from the get-settings and save-settings
 * use cases and the analytics service. The @ActivityScope annotation makes one presenter shared by
 * all injections within the same activity component.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.settings.SettingsPresenter;

import dagger.Provides;

@dagger.Module
public class SettingsModule {

    @ActivityScope
    @Provides
    SettingsPresenter provideSettingsPresenter(GetSettingsUseCase gsuc,
                                               SaveSettingsUseCase ssuc,
                                               AnalyticsService service) {
        return new SettingsPresenter(gsuc, ssuc, service);
    }
}
