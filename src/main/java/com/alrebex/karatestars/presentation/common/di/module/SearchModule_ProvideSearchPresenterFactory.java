/*
 * Builds SearchPresenter instances for Dagger from SearchModule.provideSearchPresenter. get hands
 * the module and its four providers to provideInstance. provideInstance resolves the executor, use
 * case, navigator and analytics service in that order and passes them to
 * proxyProvideSearchPresenter. That method throws with a fixed message if the module returns null.
 * Nothing is stored between calls, so repeated get calls on this factory run the module method
 * each time.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.search.SearchUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchPresenterFactory implements Factory<SearchPresenter> {
  private final SearchModule module;

  /**
   * The executor and use-case providers are resolved before the navigator and analytics providers,
   * so a failure in an earlier provider stops the later ones from being called.
   */
  private final Provider<CancellableExecutor> executorProvider;

  private final Provider<SearchUseCase> searchUseCaseProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SearchModule_ProvideSearchPresenterFactory(
      SearchModule module,
      Provider<CancellableExecutor> executorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SearchPresenter get() {
    return provideInstance(
        module,
        executorProvider,
        searchUseCaseProvider,
        navigatorProvider,
        analyticsServiceProvider);
  }

  /**
   * Takes providers rather than values, so resolution happens at call time and the presenter
   * receives whatever the providers yield at that moment.
   */
  public static SearchPresenter provideInstance(
      SearchModule module,
      Provider<CancellableExecutor> executorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return proxyProvideSearchPresenter(
        module,
        executorProvider.get(),
        searchUseCaseProvider.get(),
        navigatorProvider.get(),
        analyticsServiceProvider.get());
  }

  public static SearchModule_ProvideSearchPresenterFactory create(
      SearchModule module,
      Provider<CancellableExecutor> executorProvider,
      Provider<SearchUseCase> searchUseCaseProvider,
      Provider<Navigator> navigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new SearchModule_ProvideSearchPresenterFactory(
        module, executorProvider, searchUseCaseProvider, navigatorProvider, analyticsServiceProvider);
  }

  /**
   * Works on values that are already resolved. The module method decides how the presenter is
   * built, and this method only adds the null check.
   */
  public static SearchPresenter proxyProvideSearchPresenter(
      SearchModule instance,
      CancellableExecutor executor,
      SearchUseCase suc,
      Navigator navigator,
      AnalyticsService service) {
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(executor, suc, navigator, service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
