/*
 * Supplies a RateStatsRepository by calling ApplicationModule.provideRateStatsRepository with the
 * AndroidApplication taken from a provider. get() forwards to the static provideInstance, which
 * resolves the application on each call and passes it to proxyProvideRateStatsRepository. No
 * result is kept, so every get() returns whatever the module method builds that time.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.presentation.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRateStatsRepositoryFactory implements Factory<RateStatsRepository> {
  /**
   * Module whose provideRateStatsRepository method builds the repository; the same module is used
   * for every call.
   */
  private final ApplicationModule module;

  /**
   * Resolved inside provideInstance rather than in the constructor, so the application is only
   * fetched when get() runs.
   */
  private final Provider<AndroidApplication> applicationContextProvider;

  public ApplicationModule_ProvideRateStatsRepositoryFactory(ApplicationModule module,
      Provider<AndroidApplication> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RateStatsRepository get() {
    return provideInstance(module, applicationContextProvider);
  }

  public static RateStatsRepository provideInstance(ApplicationModule module,
      Provider<AndroidApplication> applicationContextProvider) {
    return proxyProvideRateStatsRepository(module, applicationContextProvider.get());
  }

  public static ApplicationModule_ProvideRateStatsRepositoryFactory create(ApplicationModule module,
      Provider<AndroidApplication> applicationContextProvider) {
    return new ApplicationModule_ProvideRateStatsRepositoryFactory(module, applicationContextProvider);
  }

  public static RateStatsRepository proxyProvideRateStatsRepository(ApplicationModule instance,
      AndroidApplication applicationContext) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideRateStatsRepository(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
