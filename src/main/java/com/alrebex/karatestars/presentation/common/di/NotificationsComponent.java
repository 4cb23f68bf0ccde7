/*
 * Activity-scoped Dagger subcomponent that injects SendNotificationActivity using bindings from
 * NotificationModule and the application graph.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.NotificationModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {NotificationModule.class})
public interface NotificationsComponent {
    void inject(SendNotificationActivity sendNotificationActivity);

    // Only one module is set here, so the builder needs just notificationModule() before build().
    @Subcomponent.Builder
    interface Builder {
        Builder notificationModule(NotificationModule notificationModule);

        NotificationsComponent build();
    }
}
