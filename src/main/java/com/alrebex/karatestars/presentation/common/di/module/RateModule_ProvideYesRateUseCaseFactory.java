/*
 * Supplies YesRateUseCase instances to Dagger by delegating to RateModule.provideYesRateUseCase.
 * get passes the stored module and providers to provideInstance. provideInstance resolves the
 * repository, executor and main-thread providers in that order and hands the results to
 * proxyProvideYesRateUseCase. That last step throws with a fixed message if the module method
 * returns null. Nothing is cached here, so every get call runs the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideYesRateUseCaseFactory implements Factory<YesRateUseCase> {
  private final RateModule module;

  /**
   * Each provider is asked for a value only when get runs, not when the factory is constructed, so
   * these dependencies stay unresolved until an instance is requested.
   */
  private final Provider<RateStatsRepository> rateStatsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public RateModule_ProvideYesRateUseCaseFactory(
      RateModule module,
      Provider<RateStatsRepository> rateStatsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.rateStatsRepositoryProvider = rateStatsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public YesRateUseCase get() {
    return provideInstance(
        module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Static, so code that already holds the providers can build an instance without a factory
   * object. Each provider's get is called exactly once per call.
   */
  public static YesRateUseCase provideInstance(
      RateModule module,
      Provider<RateStatsRepository> rateStatsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideYesRateUseCase(
        module,
        rateStatsRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  public static RateModule_ProvideYesRateUseCaseFactory create(
      RateModule module,
      Provider<RateStatsRepository> rateStatsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new RateModule_ProvideYesRateUseCaseFactory(
        module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  public static YesRateUseCase proxyProvideYesRateUseCase(
      RateModule instance,
      RateStatsRepository rateStatsRepository,
      AsyncExecutor executor,
      MainThread mainThread) {
    // A null from the module method fails here instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideYesRateUseCase(rateStatsRepository, executor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
