/*
 * Builds SettingsPresenter instances for Dagger from SettingsModule.provideSettingsPresenter. get
 * passes the module and three providers to provideInstance. provideInstance resolves the
 * get-settings use case, the save-settings use case and the analytics service in that order, then
 * calls proxyProvideSettingsPresenter. That method throws with a fixed message when the module
 * returns null. The factory keeps no presenter between calls, so each get builds through the
 * module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.settings.SettingsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  /**
   * The two use-case providers come before the analytics provider, matching the parameter order of
   * the module method.
   */
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(
      SettingsModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveSettingsUseCaseProvider = saveSettingsUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(
        module, getSettingsUseCaseProvider, saveSettingsUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * Static, so callers holding the providers can build a presenter without a factory instance.
   * Each provider's get runs once per call, and a throw from any of them skips the module method.
   */
  public static SettingsPresenter provideInstance(
      SettingsModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return proxyProvideSettingsPresenter(
        module,
        getSettingsUseCaseProvider.get(),
        saveSettingsUseCaseProvider.get(),
        analyticsServiceProvider.get());
  }

  public static SettingsModule_ProvideSettingsPresenterFactory create(
      SettingsModule module,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(
        module, getSettingsUseCaseProvider, saveSettingsUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * Accepts values that are already resolved, so it can also be called directly when no providers
   * are at hand.
   */
  public static SettingsPresenter proxyProvideSettingsPresenter(
      SettingsModule instance,
      GetSettingsUseCase gsuc,
      SaveSettingsUseCase ssuc,
      AnalyticsService service) {
    return Preconditions.checkNotNull(
        instance.provideSettingsPresenter(gsuc, ssuc, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
