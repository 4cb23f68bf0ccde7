/*
 * Supplies CompetitorFilterPresenter instances by resolving GetDataForFilterCompetitorsUseCase
 * from its provider and passing it to CompetitorsModule.provideCompetitorFilterPresenter. Control
 * flows from get() to provideInstance and then to proxyProvideCompetitorFilterPresenter, which
 * rejects a null result from the module. Nothing is cached here.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorFilterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module and a single provider, both final.
 */
public final class CompetitorsModule_ProvideCompetitorFilterPresenterFactory implements Factory<CompetitorFilterPresenter> {
  private final CompetitorsModule module;

  /**
   * Yields the use case that the presenter is built around.
   */
  private final Provider<GetDataForFilterCompetitorsUseCase> getDataForFilterCompetitorsUseCaseProvider;

  public CompetitorsModule_ProvideCompetitorFilterPresenterFactory(CompetitorsModule module,
      Provider<GetDataForFilterCompetitorsUseCase> getDataForFilterCompetitorsUseCaseProvider) {
    this.module = module;
    this.getDataForFilterCompetitorsUseCaseProvider = getDataForFilterCompetitorsUseCaseProvider;
  }

  /**
   * Forwards the stored fields to the static path.
   */
  @Override
  public CompetitorFilterPresenter get() {
    return provideInstance(module, getDataForFilterCompetitorsUseCaseProvider);
  }

  /**
   * Resolves the use case on every call, then builds the presenter.
   */
  public static CompetitorFilterPresenter provideInstance(CompetitorsModule module,
      Provider<GetDataForFilterCompetitorsUseCase> getDataForFilterCompetitorsUseCaseProvider) {
    return proxyProvideCompetitorFilterPresenter(module, getDataForFilterCompetitorsUseCaseProvider.get());
  }

  /**
   * Only wraps the arguments; the provider is not resolved until get().
   */
  public static CompetitorsModule_ProvideCompetitorFilterPresenterFactory create(
      CompetitorsModule module,
      Provider<GetDataForFilterCompetitorsUseCase> getDataForFilterCompetitorsUseCaseProvider) {
    return new CompetitorsModule_ProvideCompetitorFilterPresenterFactory(module, getDataForFilterCompetitorsUseCaseProvider);
  }

  /**
   * A null presenter from the module fails here with the given message.
   */
  public static CompetitorFilterPresenter proxyProvideCompetitorFilterPresenter(
      CompetitorsModule instance,
      GetDataForFilterCompetitorsUseCase getDataForFilterCompetitorsUseCase) {
    return Preconditions.checkNotNull(instance.provideCompetitorFilterPresenter(getDataForFilterCompetitorsUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
