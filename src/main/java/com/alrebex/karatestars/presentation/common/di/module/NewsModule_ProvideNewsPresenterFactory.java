/*
 * Builds a NewsPresenter for Dagger from five dependency providers: navigator, the current- and
 * social-news use cases, analytics and the ad loader. get() passes the stored providers to the
 * static provideInstance, which resolves each one and hands the values to
 * proxyProvideNewsPresenter. That method calls NewsModule.provideNewsPresenter and rejects a null
 * result. The factory keeps no instance, so repeated get() calls each run the module method.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.news.NewsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideNewsPresenterFactory implements Factory<NewsPresenter> {
  /**
   * The module on which every get() call builds the presenter.
   */
  private final NewsModule module;

  /**
   * Kept as providers so that each get() resolves them again; whether the use cases come back
   * shared or new is decided by those providers.
   */
  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetCurrentNewsUseCase> getCurrentNewsUseCaseProvider;

  private final Provider<GetSocialNewsUseCase> getSocialNewsUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider;

  /**
   * Only stores references; a null provider fails at the first get().
   */
  public NewsModule_ProvideNewsPresenterFactory(
      NewsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCurrentNewsUseCase> getCurrentNewsUseCaseProvider,
      Provider<GetSocialNewsUseCase> getSocialNewsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.getCurrentNewsUseCaseProvider = getCurrentNewsUseCaseProvider;
    this.getSocialNewsUseCaseProvider = getSocialNewsUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.fBAdItemsListLoaderProvider = fBAdItemsListLoaderProvider;
  }

  /**
   * Passes the stored providers to provideInstance in field order; one module call per invocation.
   */
  @Override
  public NewsPresenter get() {
    return provideInstance(
        module,
        navigatorProvider,
        getCurrentNewsUseCaseProvider,
        getSocialNewsUseCaseProvider,
        analyticsServiceProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Calls get() on the five providers in parameter order before the module runs, so the use-case
   * providers are resolved, and their own dependencies built, before the presenter is constructed;
   * a provider that throws stops the rest.
   */
  public static NewsPresenter provideInstance(
      NewsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCurrentNewsUseCase> getCurrentNewsUseCaseProvider,
      Provider<GetSocialNewsUseCase> getSocialNewsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return proxyProvideNewsPresenter(
        module,
        navigatorProvider.get(),
        getCurrentNewsUseCaseProvider.get(),
        getSocialNewsUseCaseProvider.get(),
        analyticsServiceProvider.get(),
        fBAdItemsListLoaderProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static NewsModule_ProvideNewsPresenterFactory create(
      NewsModule module,
      Provider<Navigator> navigatorProvider,
      Provider<GetCurrentNewsUseCase> getCurrentNewsUseCaseProvider,
      Provider<GetSocialNewsUseCase> getSocialNewsUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<FBAdItemsListLoader> fBAdItemsListLoaderProvider) {
    return new NewsModule_ProvideNewsPresenterFactory(
        module,
        navigatorProvider,
        getCurrentNewsUseCaseProvider,
        getSocialNewsUseCaseProvider,
        analyticsServiceProvider,
        fBAdItemsListLoaderProvider);
  }

  /**
   * Takes already resolved values; a null instance throws when the module method is called.
   */
  public static NewsPresenter proxyProvideNewsPresenter(
      NewsModule instance,
      Navigator navigator,
      GetCurrentNewsUseCase getCurrentNewsUseCase,
      GetSocialNewsUseCase getSocialNewsUseCase,
      AnalyticsService analyticsService,
      FBAdItemsListLoader fbAdItemsListLoader) {
    // checkNotNull turns a null presenter from the module into a NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        instance.provideNewsPresenter(
            navigator,
            getCurrentNewsUseCase,
            getSocialNewsUseCase,
            analyticsService,
            fbAdItemsListLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
