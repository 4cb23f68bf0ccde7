/*
 * Builds a ReminderRateUseCase for the dependency graph; its inputs are the same as the no-rate
 * use case factory's: the rate-stats repository, the async executor and the main thread. get()
 * goes through provideInstance, which resolves the three providers left to right and passes the
 * values to RateModule.provideReminderRateUseCase. A null result throws NullPointerException with
 * the given message. Nothing is cached here, so reuse depends on how the component wraps this
 * factory.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideReminderRateUseCaseFactory implements Factory<ReminderRateUseCase> {
  private final RateModule module;

  /**
   * Stored as providers, so the repository and the threads are only resolved when a use case is
   * requested.
   */
  private final Provider<RateStatsRepository> rateStatsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public RateModule_ProvideReminderRateUseCaseFactory(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.rateStatsRepositoryProvider = rateStatsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public ReminderRateUseCase get() {
    return provideInstance(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Taking providers instead of values lets a component call this without first building the
   * dependencies itself.
   */
  public static ReminderRateUseCase provideInstance(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return proxyProvideReminderRateUseCase(module, rateStatsRepositoryProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  public static RateModule_ProvideReminderRateUseCaseFactory create(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return new RateModule_ProvideReminderRateUseCaseFactory(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  public static ReminderRateUseCase proxyProvideReminderRateUseCase(RateModule instance, RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread) {
    return Preconditions.checkNotNull(instance.provideReminderRateUseCase(rateStatsRepository, executor, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
