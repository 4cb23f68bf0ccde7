/*
 * Activity-scoped Dagger subcomponent that injects SettingsFragment with bindings from
 * ActivityModule, SettingsModule and the parent application graph.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.SettingsModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.settings.SettingsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class,SettingsModule.class})
public interface SettingsComponent {

    void inject(SettingsFragment settingsFragment);

    // Obtained from ApplicationComponent.settingsComponent(); supply both modules, then call
    // build() to get the component.
    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder settingsModule(SettingsModule settingsModule);

        SettingsComponent build();
    }
}
