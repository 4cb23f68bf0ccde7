/*
 * Hands out AskForRateThresholds from ApplicationModule. get() delegates to provideInstance, which
 * delegates to proxyProvideAskForRateThresholds, and only that last step calls the module.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAskForRateThresholdsFactory implements Factory<AskForRateThresholds> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAskForRateThresholdsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AskForRateThresholds get() {
    return provideInstance(module);
  }

  /**
   * Because it is static, code that holds a module but no factory object can get the value the
   * same way get() does.
   */
  public static AskForRateThresholds provideInstance(ApplicationModule module) {
    return proxyProvideAskForRateThresholds(module);
  }

  public static ApplicationModule_ProvideAskForRateThresholdsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAskForRateThresholdsFactory(module);
  }

  public static AskForRateThresholds proxyProvideAskForRateThresholds(ApplicationModule instance) {
    // Nothing is cached here, so each call asks the module again, and a null answer becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideAskForRateThresholds(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
