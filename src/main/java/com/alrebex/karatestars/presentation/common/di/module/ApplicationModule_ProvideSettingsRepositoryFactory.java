/*
 * Builds a SettingsRepository from the AndroidApplication by calling
 * ApplicationModule.provideSettingsRepository. get() delegates to the static provideInstance,
 * which resolves the application from its provider on each call and passes it to
 * proxyProvideSettingsRepository. That method rejects a null return. The constructor and create()
 * only record the module and provider.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.SettingsRepository;
import com.alrebex.karatestars.presentation.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a SettingsRepository through the module method provideSettingsRepository. It keeps no
 * instance, so each get() calls that method again.
 */
public final class ApplicationModule_ProvideSettingsRepositoryFactory implements Factory<SettingsRepository> {
  private final ApplicationModule module;

  /**
   * The application is taken from this provider each time an instance is built, not captured at
   * construction.
   */
  private final Provider<AndroidApplication> applicationContextProvider;

  public ApplicationModule_ProvideSettingsRepositoryFactory(ApplicationModule module,
      Provider<AndroidApplication> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SettingsRepository get() {
    // Routes through the static method so that injected lookups and direct static calls produce
    // the repository the same way.
    return provideInstance(module, applicationContextProvider);
  }

  public static SettingsRepository provideInstance(ApplicationModule module,
      Provider<AndroidApplication> applicationContextProvider) {
    // One application lookup and one module call per invocation. No repository is remembered
    // between calls.
    return proxyProvideSettingsRepository(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsRepositoryFactory create(
      ApplicationModule module, Provider<AndroidApplication> applicationContextProvider) {
    return new ApplicationModule_ProvideSettingsRepositoryFactory(module, applicationContextProvider);
  }

  public static SettingsRepository proxyProvideSettingsRepository(ApplicationModule instance,
      AndroidApplication applicationContext) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettingsRepository(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
