/*
 * Builds a SendNotificationPresenter for the dependency graph. It holds the module plus providers
 * for the use case and the parser. Each get() pulls one instance from each provider, passes them
 * to NotificationModule.provideSendNotificationPresenter, and then rejects a null result. The
 * factory caches nothing itself, so whether the presenter or its inputs are reused depends on the
 * providers handed in.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.notification.NotificationParser;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSendNotificationPresenterFactory implements Factory<SendNotificationPresenter> {
  private final NotificationModule module;

  /**
   * Resolved on every get() and never at construction, so building this factory does not yet
   * create the use case.
   */
  private final Provider<SendNotificationUseCase> sendNotificationUseCaseProvider;

  private final Provider<NotificationParser> notificationParserProvider;

  public NotificationModule_ProvideSendNotificationPresenterFactory(NotificationModule module, Provider<SendNotificationUseCase> sendNotificationUseCaseProvider, Provider<NotificationParser> notificationParserProvider) {
    this.module = module;
    this.sendNotificationUseCaseProvider = sendNotificationUseCaseProvider;
    this.notificationParserProvider = notificationParserProvider;
  }

  @Override
  public SendNotificationPresenter get() {
    return provideInstance(module, sendNotificationUseCaseProvider, notificationParserProvider);
  }

  public static SendNotificationPresenter provideInstance(NotificationModule module, Provider<SendNotificationUseCase> sendNotificationUseCaseProvider, Provider<NotificationParser> notificationParserProvider) {
    // Java evaluates arguments left to right, so the use case is obtained before the parser; if
    // the use case provider throws, the parser is never asked for.
    return proxyProvideSendNotificationPresenter(module, sendNotificationUseCaseProvider.get(), notificationParserProvider.get());
  }

  public static NotificationModule_ProvideSendNotificationPresenterFactory create(NotificationModule module, Provider<SendNotificationUseCase> sendNotificationUseCaseProvider, Provider<NotificationParser> notificationParserProvider) {
    return new NotificationModule_ProvideSendNotificationPresenterFactory(module, sendNotificationUseCaseProvider, notificationParserProvider);
  }

  public static SendNotificationPresenter proxyProvideSendNotificationPresenter(NotificationModule instance, SendNotificationUseCase sendNotificationUseCase, NotificationParser notificationParser) {
    // A null return from the module throws NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(instance.provideSendNotificationPresenter(sendNotificationUseCase, notificationParser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
