/*
 * Supplies GetCompetitorDetailUseCase instances from a CompetitorRepository, an AsyncExecutor and
 * a MainThread, each resolved from a provider. get() hands the stored providers to
 * provideInstance, which resolves them in argument order and passes the results to
 * proxyProvideGetCompetitorDetailsUseCase. That method calls the module and fails if the module
 * returns null. No use case is cached in this class.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fields are final and are set only by the constructor, which create also uses.
 */
public final class CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory implements Factory<GetCompetitorDetailUseCase> {
  private final CompetitorModule module;

  private final Provider<CompetitorRepository> competitorRepositoryProvider;

  /**
   * Provides the AsyncExecutor that is passed through to the use case.
   */
  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory(CompetitorModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.competitorRepositoryProvider = competitorRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Forwards to the static route so that the construction logic exists only once.
   */
  @Override
  public GetCompetitorDetailUseCase get() {
    return provideInstance(
        module, competitorRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * The repository is resolved first, then the executor, then the main thread.
   */
  public static GetCompetitorDetailUseCase provideInstance(CompetitorModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return proxyProvideGetCompetitorDetailsUseCase(module, competitorRepositoryProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  /**
   * Builds the factory without resolving any provider.
   */
  public static CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory create(
      CompetitorModule module, Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider, Provider<MainThread> mainThreadProvider) {
    return new CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory(module, competitorRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * If the module returns null, checkNotNull fails with the given message rather than returning
   * it.
   */
  public static GetCompetitorDetailUseCase proxyProvideGetCompetitorDetailsUseCase(
      CompetitorModule instance, CompetitorRepository competitorRepository,
      AsyncExecutor asyncExecutor, MainThread mainThread) {
    return Preconditions.checkNotNull(instance.provideGetCompetitorDetailsUseCase(competitorRepository, asyncExecutor, mainThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
