/*
 * Builds a GetExistsConditionsToAskForRateUseCase for the dependency graph from providers of the
 * rate-stats repository, the async executor, the main thread and the ask thresholds. get()
 * resolves each provider once, in that order, and hands the values to
 * RateModule.provideGetExistsConditionsToAskForRateUseCase. A null result from the module throws
 * NullPointerException. This factory keeps no instance, so reuse across calls depends only on how
 * the component wraps it.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory implements Factory<GetExistsConditionsToAskForRateUseCase> {
  private final RateModule module;

  private final Provider<RateStatsRepository> rateStatsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Unlike the yes, reminder and no use case factories, this one also needs the thresholds, so
   * wiring it requires an AskForRateThresholds binding in the graph.
   */
  private final Provider<AskForRateThresholds> askForRateThresholdsProvider;

  public RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<AskForRateThresholds> askForRateThresholdsProvider) {
    this.module = module;
    this.rateStatsRepositoryProvider = rateStatsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.askForRateThresholdsProvider = askForRateThresholdsProvider;
  }

  @Override
  public GetExistsConditionsToAskForRateUseCase get() {
    return provideInstance(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider, askForRateThresholdsProvider);
  }

  public static GetExistsConditionsToAskForRateUseCase provideInstance(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<AskForRateThresholds> askForRateThresholdsProvider) {
    // Arguments are evaluated left to right, so the repository is obtained first and the
    // thresholds last; a throwing provider stops construction at that point.
    return proxyProvideGetExistsConditionsToAskForRateUseCase(module, rateStatsRepositoryProvider.get(), executorProvider.get(), mainThreadProvider.get(), askForRateThresholdsProvider.get());
  }

  /**
   * Static form of the constructor, used by a component to wire the factory.
   */
  public static RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory create(RateModule module, Provider<RateStatsRepository> rateStatsRepositoryProvider, Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider, Provider<AskForRateThresholds> askForRateThresholdsProvider) {
    return new RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory(module, rateStatsRepositoryProvider, executorProvider, mainThreadProvider, askForRateThresholdsProvider);
  }

  public static GetExistsConditionsToAskForRateUseCase proxyProvideGetExistsConditionsToAskForRateUseCase(RateModule instance, RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread, AskForRateThresholds askForRateThresholds) {
    // Because the binding is not @Nullable, a null from the module method becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGetExistsConditionsToAskForRateUseCase(rateStatsRepository, executor, mainThread, askForRateThresholds), "Cannot return null from a non-@Nullable @Provides method");
  }
}
