/*
 * Supplies a SaveSettingsUseCase by resolving a SettingsRepository and passing it to
 * ApplicationModule.provideSaveSettingsUseCase. get() forwards to the static provideInstance,
 * which asks the repository provider on every call. Each request therefore yields a new module
 * call, and its result is null-checked before it is handed back.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSaveSettingsUseCaseFactory implements Factory<SaveSettingsUseCase> {
  private final ApplicationModule module;

  /**
   * Holds the way to obtain the repository, not the repository itself, so it is resolved per
   * get().
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ApplicationModule_ProvideSaveSettingsUseCaseFactory(ApplicationModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SaveSettingsUseCase get() {
    return provideInstance(module, settingsRepositoryProvider);
  }

  public static SaveSettingsUseCase provideInstance(ApplicationModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // Resolves the repository first. If that provider throws, the module method is never reached.
    return proxyProvideSaveSettingsUseCase(module, settingsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideSaveSettingsUseCaseFactory create(
      ApplicationModule module, Provider<SettingsRepository> settingsRepositoryProvider) {
    // Static counterpart of the constructor. It stores the references and resolves nothing.
    return new ApplicationModule_ProvideSaveSettingsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SaveSettingsUseCase proxyProvideSaveSettingsUseCase(ApplicationModule instance,
      SettingsRepository settingsRepository) {
    // Turns a null use case into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSaveSettingsUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
