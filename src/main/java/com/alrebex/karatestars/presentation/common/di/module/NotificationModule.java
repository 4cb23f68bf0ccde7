/*
 * Sets how the objects of the notification-sending screen are built for an activity-scoped graph:
 * a Gson-backed parser, a use case that sends notifications through an executor and the main
 * thread, and a presenter that combines the two. The presenter provider asks for the use case and
 * the parser, so the graph must resolve those two bindings before it can build the presenter.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.notification.GsonNotificationParser;
import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.NotificationParser;
import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class NotificationModule {

    @ActivityScope
    @Provides
    public SendNotificationUseCase provideSendNotificationUseCase(NotificationSender sender, NotificationGenerator notificationGenerator, AsyncExecutor executor, MainThread mainThread) {
        return new SendNotificationUseCase(sender, executor, mainThread);
    }

    @ActivityScope
    @Provides
    NotificationParser provideNotificationParser() {
        // Code that depends on NotificationParser receives this Gson-backed implementation, so
        // replacing it here changes the parser for every injection point in this scope.
        return new GsonNotificationParser();
    }

    @ActivityScope
    @Provides
    SendNotificationPresenter provideSendNotificationPresenter(SendNotificationUseCase sendNotificationUseCase, NotificationParser notificationParser) {
        return new SendNotificationPresenter(sendNotificationUseCase, notificationParser);
    }
}
