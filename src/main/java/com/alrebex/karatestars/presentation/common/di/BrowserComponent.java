/*
 * Activity-scoped Dagger subcomponent combining ActivityModule and BrowserModule to inject
 * BrowserFragment; it is obtained through ApplicationComponent.browserComponent().
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.browser.BrowserFragment;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.BrowserModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;

import dagger.Subcomponent;

/**
 * Objects bound in ActivityScope are shared for the lifetime of one built component instance.
 */
@ActivityScope
@Subcomponent(modules = {ActivityModule.class, BrowserModule.class})
public interface BrowserComponent {
    void inject(BrowserFragment browserFragment);

    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder browserModule(BrowserModule browserModule);

        BrowserComponent build();
    }
}
