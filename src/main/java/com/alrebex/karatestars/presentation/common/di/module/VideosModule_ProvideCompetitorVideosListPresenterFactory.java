/*
 * Builds CompetitorVideosListPresenter instances for Dagger from
 * VideosModule.provideCompetitorVideosListPresenter. get passes the module and four providers to
 * provideInstance. provideInstance resolves the navigator, the video-list use case, the analytics
 * service and the ad item loader in that order, then calls
 * proxyProvideCompetitorVideosListPresenter. That method throws with a fixed message if the module
 * returns null. Only the module and providers are stored, so each get call resolves all four
 * dependencies and runs the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.video.presenter.CompetitorVideosListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosModule_ProvideCompetitorVideosListPresenterFactory
    implements Factory<CompetitorVideosListPresenter> {
  private final VideosModule module;

  /**
   * Provider order follows the parameter order of the module method, so provideInstance can pass
   * resolved values straight through.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetCompetitorVideosUseCase> getCompetitorVideosUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Supplies the ad loader and is resolved last, so if an earlier provider throws, this one is
   * never asked for a value.
   */
  private final Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider;

  public VideosModule_ProvideCompetitorVideosListPresenterFactory(
      VideosModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorVideosUseCase> getCompetitorVideosUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.getCompetitorVideosUseCaseProvider = getCompetitorVideosUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.fBAdItemsListLoaderProvider = fBAdItemsListLoaderProvider;
  }

  @Override
  public CompetitorVideosListPresenter get() {
    return provideInstance(
        module,
        navigatorProvider,
        getCompetitorVideosUseCaseProvider,
        analyticsServiceProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Static, so callers with providers in hand can build a presenter without a factory instance.
   * Each provider's get is called once per invocation, strictly in parameter order.
   */
  public static CompetitorVideosListPresenter provideInstance(
      VideosModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorVideosUseCase> getCompetitorVideosUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return proxyProvideCompetitorVideosListPresenter(
        module,
        navigatorProvider.get(),
        getCompetitorVideosUseCaseProvider.get(),
        analyticsServiceProvider.get(),
        fBAdItemsListLoaderProvider.get());
  }

  public static VideosModule_ProvideCompetitorVideosListPresenterFactory create(
      VideosModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCompetitorVideosUseCase> getCompetitorVideosUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return new VideosModule_ProvideCompetitorVideosListPresenterFactory(
        module,
        navigatorProvider,
        getCompetitorVideosUseCaseProvider,
        analyticsServiceProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Takes resolved values. Construction is left to the module method, and this method only turns a
   * null result into an exception with a fixed message.
   */
  public static CompetitorVideosListPresenter proxyProvideCompetitorVideosListPresenter(
      VideosModule instance,
      Navigator navigator,
      GetCompetitorVideosUseCase gcvuc,
      AnalyticsService analyticsService,
      FBAdItemsListLoader adItemsLoader) {
    return Preconditions.checkNotNull(
        instance.provideCompetitorVideosListPresenter(
            navigator, gcvuc, analyticsService, adItemsLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
