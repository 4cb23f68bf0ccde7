/*
 * Creates a NotificationsSubscriber that depends on a GetSettingsUseCase. get() obtains the use
 * case from its provider, passes it to ApplicationModule.provideNotificationsSubscriber and
 * rejects a null subscriber. Used with the GetSettingsUseCase factory, it forms a chain from
 * settings repository to use case to subscriber, but this class accepts any such Provider.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.presentation.notification.NotificationsSubscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationsSubscriberFactory implements Factory<NotificationsSubscriber> {
  private final ApplicationModule module;

  /**
   * Asked once per get() for the use case. Whether that use case is shared or new depends on the
   * provider.
   */
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  public ApplicationModule_ProvideNotificationsSubscriberFactory(ApplicationModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    this.module = module;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
  }

  @Override
  public NotificationsSubscriber get() {
    return provideInstance(module, getSettingsUseCaseProvider);
  }

  public static NotificationsSubscriber provideInstance(ApplicationModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    // The use case is resolved first, so an exception from its provider propagates and the module
    // method is not reached.
    return proxyProvideNotificationsSubscriber(module, getSettingsUseCaseProvider.get());
  }

  public static ApplicationModule_ProvideNotificationsSubscriberFactory create(ApplicationModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider) {
    return new ApplicationModule_ProvideNotificationsSubscriberFactory(module, getSettingsUseCaseProvider);
  }

  public static NotificationsSubscriber proxyProvideNotificationsSubscriber(ApplicationModule instance,
      GetSettingsUseCase getSettingsUseCase) {
    // A null subscriber from the module causes a NullPointerException with this message, so
    // callers get either a subscriber or an exception.
    return Preconditions.checkNotNull(
        instance.provideNotificationsSubscriber(getSettingsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
