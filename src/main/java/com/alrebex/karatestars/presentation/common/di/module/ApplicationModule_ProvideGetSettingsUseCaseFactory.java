/*
 * Creates a GetSettingsUseCase from a SettingsRepository. get() fetches the repository from its
 * provider, hands it to ApplicationModule.provideGetSettingsUseCase and rejects a null use case.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGetSettingsUseCaseFactory implements Factory<GetSettingsUseCase> {
  private final ApplicationModule module;

  /**
   * Queried once per get(). Whether it returns a shared repository or a new one is up to the
   * provider, not this class.
   */
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public ApplicationModule_ProvideGetSettingsUseCaseFactory(ApplicationModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSettingsUseCase get() {
    return provideInstance(module, settingsRepositoryProvider);
  }

  public static GetSettingsUseCase provideInstance(ApplicationModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    // The repository is resolved before the module method runs. A failure in the provider
    // therefore surfaces here, and the module is never called.
    return proxyProvideGetSettingsUseCase(module, settingsRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideGetSettingsUseCaseFactory create(ApplicationModule module,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new ApplicationModule_ProvideGetSettingsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static GetSettingsUseCase proxyProvideGetSettingsUseCase(ApplicationModule instance,
      SettingsRepository settingsRepository) {
    // A null use case from the module becomes a NullPointerException with this message, so callers
    // never see null.
    return Preconditions.checkNotNull(
        instance.provideGetSettingsUseCase(settingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
