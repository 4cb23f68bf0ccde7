/*
 * Builds a CompetitorListPresenter for Dagger by taking one value from each of six dependency
 * providers and passing them to CompetitorsModule.provideCompetitorListPresenter. Control runs
 * from get() to the static provideInstance, which resolves the providers, and then to
 * proxyProvideCompetitorListPresenter, which calls the module and rejects a null result. create
 * and the constructor only store the module and providers, so nothing is resolved until get()
 * runs. The factory caches nothing, so each get() runs the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitorsModule_ProvideCompetitorListPresenterFactory implements Factory<CompetitorListPresenter> {
  /**
   * The module whose provideCompetitorListPresenter does the actual construction; every get() on
   * this factory goes through this one instance.
   */
  private final CompetitorsModule module;

  /**
   * Providers are kept rather than resolved values so that each get() asks them again; whether
   * that yields a fresh or shared object is decided by each provider.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetCompetitorsUseCase> getCompetitorsUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<DeviceChecker> deviceCheckerProvider;

  private final Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider;

  /**
   * Only stores references: no provider is called and nothing is null-checked here, so a null
   * module or provider only fails later, when get() dereferences it.
   */
  public CompetitorsModule_ProvideCompetitorListPresenterFactory(
      CompetitorsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorsUseCase> getCompetitorsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceChecker> deviceCheckerProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.getCompetitorsUseCaseProvider = getCompetitorsUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.deviceCheckerProvider = deviceCheckerProvider;
    this.fBAdItemsListLoaderProvider = fBAdItemsListLoaderProvider;
  }

  /**
   * Passes the stored fields to provideInstance, so the module method runs once per call and the
   * result is never kept.
   */
  @Override
  public CompetitorListPresenter get() {
    return provideInstance(
        module,
        navigatorProvider,
        getCompetitorsUseCaseProvider,
        getCountriesUseCaseProvider,
        analyticsServiceProvider,
        deviceCheckerProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Calls get() on the providers in parameter order, from navigator to the ad loader, before the
   * module method runs, so a provider that throws stops construction before the module is touched.
   * Being static, it also serves callers that hold providers but no factory.
   */
  public static CompetitorListPresenter provideInstance(
      CompetitorsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorsUseCase> getCompetitorsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceChecker> deviceCheckerProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return proxyProvideCompetitorListPresenter(
        module,
        navigatorProvider.get(),
        getCompetitorsUseCaseProvider.get(),
        getCountriesUseCaseProvider.get(),
        analyticsServiceProvider.get(),
        deviceCheckerProvider.get(),
        fBAdItemsListLoaderProvider.get());
  }

  /**
   * Same effect as the constructor; offered as a static entry point so callers need not name the
   * constructor.
   */
  public static CompetitorsModule_ProvideCompetitorListPresenterFactory create(
      CompetitorsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorsUseCase> getCompetitorsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<DeviceChecker> deviceCheckerProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return new CompetitorsModule_ProvideCompetitorListPresenterFactory(
        module,
        navigatorProvider,
        getCompetitorsUseCaseProvider,
        getCountriesUseCaseProvider,
        analyticsServiceProvider,
        deviceCheckerProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Works on values that are already resolved; a null instance throws on the call itself.
   */
  public static CompetitorListPresenter proxyProvideCompetitorListPresenter(
      CompetitorsModule instance,
      Navigator navigator,
      GetCompetitorsUseCase getCompetitorsUseCase,
      GetCountriesUseCase getCountriesUseCase,
      AnalyticsService analyticsService,
      DeviceChecker deviceChecker,
      FBAdItemsListLoader fbAdItemsListLoader) {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null, so null never reaches a consumer of the presenter.
    return Preconditions.checkNotNull(
        instance.provideCompetitorListPresenter(
            navigator,
            getCompetitorsUseCase,
            getCountriesUseCase,
            analyticsService,
            deviceChecker,
            fbAdItemsListLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
