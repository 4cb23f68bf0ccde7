/*
 * Declares how a BrowserPresenter is built from a Navigator, an ExternalNavigator and an
 * AnalyticsService, for activity-scoped injection.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.browser.BrowserPresenter;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class BrowserModule {

    @ActivityScope
    @Provides
    BrowserPresenter provideBrowserPresenter(Navigator navigator, ExternalNavigator externalNavigator, AnalyticsService analyticsService) {
        return new BrowserPresenter(navigator, externalNavigator, analyticsService);
    }
}
