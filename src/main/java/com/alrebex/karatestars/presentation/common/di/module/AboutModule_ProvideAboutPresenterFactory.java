/*
 * Builds AboutPresenter objects by resolving three dependencies from providers and handing them to
 * AboutModule.provideAboutPresenter. get() delegates to the static provideInstance, which reads
 * each provider once and passes the values on to proxyProvideAboutPresenter. That method calls the
 * module and rejects a null result. The static create and proxy methods expose the same steps to
 * callers that hold no factory instance.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.about.AboutPresenter;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAboutPresenterFactory implements Factory<AboutPresenter> {
  /**
   * This module performs the actual construction, and every get() reuses it.
   */
  private final AboutModule module;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  public AboutModule_ProvideAboutPresenterFactory(
      AboutModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.navigatorProvider = navigatorProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
  }

  @Override
  public AboutPresenter get() {
    // Nothing is cached here, because the module method builds a new presenter on each call and so
    // every get() returns a distinct object.
    return provideInstance(
        module,
        analyticsServiceProvider,
        navigatorProvider,
        externalNavigatorProvider);
  }

  public static AboutPresenter provideInstance(
      AboutModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    // The providers are read in argument order (analytics, then navigator, then external
    // navigator), each one exactly once for each presenter built.
    return proxyProvideAboutPresenter(
        module,
        analyticsServiceProvider.get(),
        navigatorProvider.get(),
        externalNavigatorProvider.get());
  }

  public static AboutModule_ProvideAboutPresenterFactory create(
      AboutModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ExternalNavigator> externalNavigatorProvider) {
    return new AboutModule_ProvideAboutPresenterFactory(
        module,
        analyticsServiceProvider,
        navigatorProvider,
        externalNavigatorProvider);
  }

  public static AboutPresenter proxyProvideAboutPresenter(
      AboutModule instance,
      AnalyticsService analyticsService,
      Navigator navigator,
      ExternalNavigator externalNavigator) {
    // The binding is not marked nullable, so a null from the module method throws a
    // NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideAboutPresenter(analyticsService, navigator, externalNavigator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
