/*
 * Builds a SendNotificationUseCase for the dependency graph from four providers: the sender, the
 * generator, the asynchronous executor and the main thread. get() resolves each provider once, in
 * that order, and hands the results to NotificationModule.provideSendNotificationUseCase. It fails
 * with NullPointerException if that method returns null. Nothing is cached here; the static create
 * and provideInstance entry points let a component wire the factory or run it directly.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideSendNotificationUseCaseFactory implements Factory<SendNotificationUseCase> {
  private final NotificationModule module;

  /**
   * Providers are kept rather than their values, so each dependency is looked up lazily on every
   * get() call.
   */
  private final Provider<NotificationSender> notificationSenderProvider;

  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Stores the arguments as given; a null provider is only noticed when get() calls into it.
   */
  public NotificationModule_ProvideSendNotificationUseCaseFactory(NotificationModule module, Provider<NotificationSender> notificationSenderProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.notificationSenderProvider = notificationSenderProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public SendNotificationUseCase get() {
    return provideInstance(module, notificationSenderProvider, notificationGeneratorProvider, executorProvider, mainThreadProvider);
  }

  public static SendNotificationUseCase provideInstance(NotificationModule module, Provider<NotificationSender> notificationSenderProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    // Arguments are evaluated left to right, so the sender, generator, executor and main thread
    // are obtained in that order; a provider that throws stops construction before the module
    // method runs.
    return proxyProvideSendNotificationUseCase(module, notificationSenderProvider.get(), notificationGeneratorProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  /**
   * Static counterpart of the constructor, which gives a component a way to obtain the factory
   * without calling new.
   */
  public static NotificationModule_ProvideSendNotificationUseCaseFactory create(NotificationModule module, Provider<NotificationSender> notificationSenderProvider, Provider<NotificationGenerator> notificationGeneratorProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return new NotificationModule_ProvideSendNotificationUseCaseFactory(module, notificationSenderProvider, notificationGeneratorProvider, executorProvider, mainThreadProvider);
  }

  public static SendNotificationUseCase proxyProvideSendNotificationUseCase(NotificationModule instance, NotificationSender notificationSender, NotificationGenerator notificationGenerator, AsyncExecutor executor, MainThread mainThread) {
    return Preconditions.checkNotNull(instance.provideSendNotificationUseCase(notificationSender, notificationGenerator, executor, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
