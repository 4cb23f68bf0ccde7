/*
 * Builds a GetCompetitorsUseCase for Dagger from a competitor repository, an AsyncExecutor and a
 * MainThread. get() hands the stored providers to the static provideInstance, which resolves them
 * in that order and passes the values to proxyProvideGetCompetitorsUseCase. That method calls
 * CompetitorsModule.provideGetCompetitorsUseCase and rejects a null result. No instance is cached
 * here, so every get() calls the module again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitorsModule_ProvideGetCompetitorsUseCaseFactory implements Factory<GetCompetitorsUseCase> {
  /**
   * Shared by every get() call; the module method is run on this instance.
   */
  private final CompetitorsModule module;

  private final Provider<CompetitorRepository> competitorRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Stores references only; the providers are not queried until get().
   */
  public CompetitorsModule_ProvideGetCompetitorsUseCaseFactory(
      CompetitorsModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.competitorRepositoryProvider = competitorRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public GetCompetitorsUseCase get() {
    return provideInstance(
        module, competitorRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Resolves repository, executor and main thread in that order, so a failure in an earlier
   * provider means later ones are never asked.
   */
  public static GetCompetitorsUseCase provideInstance(
      CompetitorsModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideGetCompetitorsUseCase(
        module,
        competitorRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static CompetitorsModule_ProvideGetCompetitorsUseCaseFactory create(
      CompetitorsModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new CompetitorsModule_ProvideGetCompetitorsUseCaseFactory(
        module, competitorRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * The repository is passed to the module under the parameter name repository, and its null
   * result is turned into a NullPointerException with the message below.
   */
  public static GetCompetitorsUseCase proxyProvideGetCompetitorsUseCase(
      CompetitorsModule instance,
      CompetitorRepository repository,
      AsyncExecutor executor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideGetCompetitorsUseCase(repository, executor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
