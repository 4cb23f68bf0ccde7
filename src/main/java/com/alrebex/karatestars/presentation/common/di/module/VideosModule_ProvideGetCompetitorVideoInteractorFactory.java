/*
 * Builds GetCompetitorVideoUseCase instances for Dagger from
 * VideosModule.provideGetCompetitorVideoInteractor. get forwards the module and the video
 * repository, executor and main-thread providers to provideInstance. provideInstance resolves them
 * in that order and calls proxyProvideGetCompetitorVideoInteractor, which throws with a fixed
 * message on a null result. Nothing is cached here, so each get call resolves the providers and
 * invokes the module method anew.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosModule_ProvideGetCompetitorVideoInteractorFactory implements Factory<GetCompetitorVideoUseCase> {
  private final VideosModule module;

  /**
   * Unlike the list use case's factory, this one needs no competitor repository, only videos plus
   * the executor and the main thread.
   */
  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public VideosModule_ProvideGetCompetitorVideoInteractorFactory(
      VideosModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public GetCompetitorVideoUseCase get() {
    return provideInstance(module, videoRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Static, so callers holding the providers can build the use case without creating a factory.
   * Each provider's get runs exactly once per call, and a throw from any of them stops
   * construction.
   */
  public static GetCompetitorVideoUseCase provideInstance(
      VideosModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideGetCompetitorVideoInteractor(
        module, videoRepositoryProvider.get(), executorProvider.get(), mainThreadProvider.get());
  }

  public static VideosModule_ProvideGetCompetitorVideoInteractorFactory create(
      VideosModule module,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new VideosModule_ProvideGetCompetitorVideoInteractorFactory(
        module, videoRepositoryProvider, executorProvider, mainThreadProvider);
  }

  public static GetCompetitorVideoUseCase proxyProvideGetCompetitorVideoInteractor(
      VideosModule instance,
      VideoRepository videoRepository,
      AsyncExecutor asyncExecutor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideGetCompetitorVideoInteractor(videoRepository, asyncExecutor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
