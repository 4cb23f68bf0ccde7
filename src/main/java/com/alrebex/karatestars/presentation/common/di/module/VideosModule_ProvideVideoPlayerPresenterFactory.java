/*
 * Supplies VideoPlayerPresenter instances to the dependency graph. create stores the module and
 * four providers. get resolves each provider at call time and hands the results to the module's
 * provide method, and the proxy rejects a null result. The static provideInstance and proxy
 * methods let a caller build the presenter without a factory object when it already holds the
 * module, the providers or the resolved dependencies.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.video.presenter.VideoPlayerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a VideoPlayerPresenter through VideosModule from analytics, the single video use case and
 * the settings use cases. No instance is cached here.
 */
public final class VideosModule_ProvideVideoPlayerPresenterFactory
    implements Factory<VideoPlayerPresenter> {
  /**
   * The module whose provideVideoPlayerPresenter method supplies each result; this factory only
   * gathers its arguments.
   */
  private final VideosModule module;

  /**
   * Providers are kept rather than their values, so each get() asks them again and receives
   * whatever instance their own scoping yields.
   */
  private final Provider<AnalyticsService> analyticsServiceProvider;

  private final Provider<GetCompetitorVideoUseCase> getCompetitorVideoUseCaseProvider;

  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;

  private final Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider;

  public VideosModule_ProvideVideoPlayerPresenterFactory(
      VideosModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GetCompetitorVideoUseCase> getCompetitorVideoUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider) {
    this.module = module;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.getCompetitorVideoUseCaseProvider = getCompetitorVideoUseCaseProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.saveSettingsUseCaseProvider = saveSettingsUseCaseProvider;
  }

  @Override
  public VideoPlayerPresenter get() {
    // Delegates to the static path with this instance's fields, so both routes build the presenter
    // the same way.
    return provideInstance(
        module,
        analyticsServiceProvider,
        getCompetitorVideoUseCaseProvider,
        getSettingsUseCaseProvider,
        saveSettingsUseCaseProvider);
  }

  public static VideoPlayerPresenter provideInstance(
      VideosModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GetCompetitorVideoUseCase> getCompetitorVideoUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider) {
    // Each provider is resolved here, in argument order, on every call; a provider that throws
    // stops the build before the module is invoked.
    return proxyProvideVideoPlayerPresenter(
        module,
        analyticsServiceProvider.get(),
        getCompetitorVideoUseCaseProvider.get(),
        getSettingsUseCaseProvider.get(),
        saveSettingsUseCaseProvider.get());
  }

  /**
   * Takes only providers, so nothing is resolved until get() is called.
   */
  public static VideosModule_ProvideVideoPlayerPresenterFactory create(
      VideosModule module,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<GetCompetitorVideoUseCase> getCompetitorVideoUseCaseProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider,
      Provider<SaveSettingsUseCase> saveSettingsUseCaseProvider) {
    return new VideosModule_ProvideVideoPlayerPresenterFactory(
        module,
        analyticsServiceProvider,
        getCompetitorVideoUseCaseProvider,
        getSettingsUseCaseProvider,
        saveSettingsUseCaseProvider);
  }

  public static VideoPlayerPresenter proxyProvideVideoPlayerPresenter(
      VideosModule instance,
      AnalyticsService analyticsService,
      GetCompetitorVideoUseCase gcvuc,
      GetSettingsUseCase gsuc,
      SaveSettingsUseCase ssuc) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module returns null, so callers never receive null.
    return Preconditions.checkNotNull(
        instance.provideVideoPlayerPresenter(analyticsService, gcvuc, gsuc, ssuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
