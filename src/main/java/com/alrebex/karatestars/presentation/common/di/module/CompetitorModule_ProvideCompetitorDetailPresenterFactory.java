/*
 * Supplies CompetitorDetailPresenter instances by resolving a Navigator, a
 * GetCompetitorDetailUseCase and an AnalyticsService and passing them to
 * CompetitorModule.provideCompetitorDetailPresenter. The path is get(), then provideInstance,
 * which resolves each provider in argument order, then proxyProvideCompetitorDetailPresenter,
 * which calls the module and rejects null. The factory holds no presenter, so repeated get() calls
 * rebuild it unless caching is wrapped around this factory elsewhere.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All state is the module plus three final providers set at construction.
 */
public final class CompetitorModule_ProvideCompetitorDetailPresenterFactory implements Factory<CompetitorDetailPresenter> {
  private final CompetitorModule module;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Yields the use case that the presenter is built with; if that binding is scoped, every
   * presenter built in the same scope receives the same instance.
   */
  private final Provider<GetCompetitorDetailUseCase> getCompetitorDetailsUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public CompetitorModule_ProvideCompetitorDetailPresenterFactory(CompetitorModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorDetailUseCase> getCompetitorDetailsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.getCompetitorDetailsUseCaseProvider = getCompetitorDetailsUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Instance entry point; it forwards the stored module and providers to the static path.
   */
  @Override
  public CompetitorDetailPresenter get() {
    return provideInstance(module, navigatorProvider, getCompetitorDetailsUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * Resolves navigator first, then the use case, then the analytics service, matching the
   * parameter order of the module method.
   */
  public static CompetitorDetailPresenter provideInstance(CompetitorModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorDetailUseCase> getCompetitorDetailsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return proxyProvideCompetitorDetailPresenter(module, navigatorProvider.get(), getCompetitorDetailsUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Stores its arguments only; no dependency is created until get().
   */
  public static CompetitorModule_ProvideCompetitorDetailPresenterFactory create(
      CompetitorModule module, Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorDetailUseCase> getCompetitorDetailsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new CompetitorModule_ProvideCompetitorDetailPresenterFactory(module, navigatorProvider, getCompetitorDetailsUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * A null presenter from the module is turned into a failure carrying the given message.
   */
  public static CompetitorDetailPresenter proxyProvideCompetitorDetailPresenter(
      CompetitorModule instance, Navigator navigator,
      GetCompetitorDetailUseCase getCompetitorDetailUseCase,
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNull(instance.provideCompetitorDetailPresenter(navigator, getCompetitorDetailUseCase, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
