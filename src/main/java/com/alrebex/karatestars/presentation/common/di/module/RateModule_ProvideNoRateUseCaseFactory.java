/*
 * Builds a NoRateUseCase for the dependency graph from providers of the rate-stats repository, the
 * async executor and the main thread. get() delegates to the static provideInstance, which
 * resolves each provider in that order and calls RateModule.provideNoRateUseCase. It then rejects
 * a null result with NullPointerException. Nothing is cached in the factory, so each get() asks
 * the module for an object built from whatever the providers return.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideNoRateUseCaseFactory implements Factory<NoRateUseCase> {
  private final RateModule module;

  /**
   * Providers are held instead of values, which defers creating the repository, executor and main
   * thread until get() runs.
   */
  private final Provider<RateStatsRepository> rateStatsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public RateModule_ProvideNoRateUseCaseFactory(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.rateStatsRepositoryProvider = rateStatsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public NoRateUseCase get() {
    return provideInstance(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  public static NoRateUseCase provideInstance(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return proxyProvideNoRateUseCase(module, rateStatsRepositoryProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  public static RateModule_ProvideNoRateUseCaseFactory create(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return new RateModule_ProvideNoRateUseCaseFactory(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the providers; the
   * null check still applies.
   */
  public static NoRateUseCase proxyProvideNoRateUseCase(RateModule instance, RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread) {
    return Preconditions.checkNotNull(instance.provideNoRateUseCase(rateStatsRepository, executor, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
