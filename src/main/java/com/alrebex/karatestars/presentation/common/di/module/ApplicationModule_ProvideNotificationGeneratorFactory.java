/*
 * Builds a NotificationGenerator that depends on the AndroidApplication. get() draws the
 * application from its provider, passes it to ApplicationModule.provideNotificationGenerator and
 * checks that the generator is not null.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.presentation.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationGeneratorFactory implements Factory<NotificationGenerator> {
  private final ApplicationModule module;

  /**
   * Any Provider of AndroidApplication can be supplied. It is asked once per get() call, and this
   * class keeps no copy of the application.
   */
  private final Provider<AndroidApplication> androidApplicationProvider;

  public ApplicationModule_ProvideNotificationGeneratorFactory(ApplicationModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
  }

  @Override
  public NotificationGenerator get() {
    return provideInstance(module, androidApplicationProvider);
  }

  public static NotificationGenerator provideInstance(ApplicationModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    // The application is fetched before the module is invoked, so a failure in the provider occurs
    // before any generator is constructed.
    return proxyProvideNotificationGenerator(module, androidApplicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationGeneratorFactory create(ApplicationModule module,
      Provider<AndroidApplication> androidApplicationProvider) {
    return new ApplicationModule_ProvideNotificationGeneratorFactory(module, androidApplicationProvider);
  }

  public static NotificationGenerator proxyProvideNotificationGenerator(ApplicationModule instance,
      AndroidApplication androidApplication) {
    // A null generator from the module throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.provideNotificationGenerator(androidApplication), "Cannot return null from a non-@Nullable @Provides method");
  }
}
