/*
 * Builds a ReceiveNotificationUseCase from a NotificationGenerator, an AsyncExecutor and a
 * MainThread. get() delegates to the static provideInstance, which resolves the three providers in
 * that order and passes the results to proxyProvideReceiveNotificationUseCase. That method calls
 * the module and rejects a null return. The constructor and create() only store references, so no
 * dependency is resolved until get() runs.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ReceiveNotificationUseCase through the module method
 * provideReceiveNotificationUseCase. It keeps no instance, so every get() builds a new one from the
 * three providers.
 */
public final class ApplicationModule_ProvideReceiveNotificationUseCaseFactory implements Factory<ReceiveNotificationUseCase> {
  private final ApplicationModule module;

  /**
   * Resolved once per get(). Whether that yields a shared or a fresh generator depends on the
   * provider passed in.
   */
  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public ApplicationModule_ProvideReceiveNotificationUseCaseFactory(ApplicationModule module,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public ReceiveNotificationUseCase get() {
    // The stored module and providers are passed to the static path, so injecting code and callers
    // of provideInstance build the object the same way.
    return provideInstance(module, notificationGeneratorProvider, executorProvider, mainThreadProvider);
  }

  public static ReceiveNotificationUseCase provideInstance(ApplicationModule module,
      Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    // The arguments are evaluated left to right, so the generator is resolved before the executor
    // and the main thread. An exception in an earlier provider stops the later ones from being
    // asked.
    return proxyProvideReceiveNotificationUseCase(module, notificationGeneratorProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  public static ApplicationModule_ProvideReceiveNotificationUseCaseFactory create(
      ApplicationModule module, Provider<NotificationGenerator> notificationGeneratorProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    // Static counterpart of the constructor. It stores the references without resolving any
    // provider.
    return new ApplicationModule_ProvideReceiveNotificationUseCaseFactory(module, notificationGeneratorProvider, executorProvider, mainThreadProvider);
  }

  public static ReceiveNotificationUseCase proxyProvideReceiveNotificationUseCase(
      ApplicationModule instance, NotificationGenerator notificationGenerator,
      AsyncExecutor executor, MainThread mainThread) {
    // A null result from provideReceiveNotificationUseCase becomes a NullPointerException carrying
    // this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideReceiveNotificationUseCase(notificationGenerator, executor, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
