/*
 * Supplies the About screen's presenter, built from the analytics, in-app navigation and external
 * navigation services that the graph resolves first.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.about.AboutPresenter;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutModule {
    /**
     * The activity scope lets a component with that scope keep one presenter for its lifetime and
     * reuse it on every injection.
     */
    @ActivityScope
    @Provides
    AboutPresenter provideAboutPresenter(AnalyticsService analyticsService, Navigator navigator, ExternalNavigator externalNavigator){
        return new AboutPresenter(analyticsService,navigator, externalNavigator);
    }
}
