/*
 * Supplies BrowserPresenter instances by resolving a Navigator, an ExternalNavigator and an
 * AnalyticsService from their providers and passing them to BrowserModule.provideBrowserPresenter.
 * Control runs from get() to provideInstance, which calls each provider's get(), and then to
 * proxyProvideBrowserPresenter, which calls the module and refuses a null result. No presenter is
 * cached here, so each get() builds a new one unless the module or providers reuse instances.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.browser.BrowserPresenter;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only the module and the three providers it was constructed with; all fields are final, so
 * the wiring is fixed once create or the constructor runs.
 */
public final class BrowserModule_ProvideBrowserPresenterFactory implements Factory<BrowserPresenter> {
  private final BrowserModule module;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public BrowserModule_ProvideBrowserPresenterFactory(BrowserModule module, Provider<Navigator> navigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.navigatorProvider = navigatorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Delegates to the static path so that instance and static callers share one construction route.
   */
  @Override
  public BrowserPresenter get() {
    return provideInstance(
        module, navigatorProvider, externalNavigatorProvider, analyticsServiceProvider);
  }

  /**
   * Providers are resolved in argument order: navigator, then external navigator, then analytics
   * service.
   */
  public static BrowserPresenter provideInstance(BrowserModule module,
      Provider<Navigator> navigatorProvider, Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return proxyProvideBrowserPresenter(module, navigatorProvider.get(), externalNavigatorProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Only wraps its arguments; no provider is touched until get().
   */
  public static BrowserModule_ProvideBrowserPresenterFactory create(BrowserModule module,
      Provider<Navigator> navigatorProvider, Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new BrowserModule_ProvideBrowserPresenterFactory(module, navigatorProvider, externalNavigatorProvider, analyticsServiceProvider);
  }

  /**
   * A null from the module fails here with the given message rather than being returned.
   */
  public static BrowserPresenter proxyProvideBrowserPresenter(BrowserModule instance,
      Navigator navigator, ExternalNavigator externalNavigator,
      AnalyticsService analyticsService) {
    return Preconditions.checkNotNull(instance.provideBrowserPresenter(navigator, externalNavigator, analyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
