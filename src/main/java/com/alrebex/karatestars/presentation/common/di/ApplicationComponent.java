/*
 * Root Dagger graph, a singleton built from ApplicationModule, that injects the application and
 * the messaging service and hands out builders for every screen subcomponent, so each screen's
 * graph can reach application-level bindings.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule;
import com.alrebex.karatestars.presentation.notification.MessagingService;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = ApplicationModule.class)
@Singleton
public interface ApplicationComponent {
    void inject(AndroidApplication application);

    void inject(MessagingService messagingService);

    /**
     * This builder yields an activity component that in turn creates the competitors fragment
     * component.
     */
    CompetitorsActivityComponent.Builder competitorsComponent();

    CompetitorComponent.Builder competitorComponent();

    VideosComponent.Builder videosComponent();

    BrowserComponent.Builder browserComponent();

    NewsComponent.Builder newsComponent();

    NotificationsComponent.Builder notificationsComponent();

    SearchComponent.Builder searchComponent();

    AboutComponent.Builder aboutComponent();

    SettingsComponent.Builder settingsComponent();
}
