package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a GetCompetitorVideosUseCase through VideosModule from the competitor and video
 * repositories, an AsyncExecutor and a MainThread. No instance is kept between calls.
 */
public final class VideosModule_ProvideGetCompetitorVideosInteractorFactory
    implements Factory<GetCompetitorVideosUseCase> {
  private final VideosModule module;

  private final Provider<CompetitorRepository> competitorRepositoryProvider;

  private final Provider<VideoRepository> videoRepositoryProvider;

  private final Provider<AsyncExecutor> asyncExecutorProvider;

  private final Provider<MainThread> mainThreadProvider;

  public VideosModule_ProvideGetCompetitorVideosInteractorFactory(
      VideosModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> asyncExecutorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.competitorRepositoryProvider = competitorRepositoryProvider;
    this.videoRepositoryProvider = videoRepositoryProvider;
    this.asyncExecutorProvider = asyncExecutorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  @Override
  public GetCompetitorVideosUseCase get() {
    return provideInstance(
        module,
        competitorRepositoryProvider,
        videoRepositoryProvider,
        asyncExecutorProvider,
        mainThreadProvider);
  }

  public static GetCompetitorVideosUseCase provideInstance(
      VideosModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> asyncExecutorProvider,
      Provider<MainThread> mainThreadProvider) {
    // Argument order matches provideGetCompetitorVideosInteractor: both repositories, executor,
    // main thread.
    return proxyProvideGetCompetitorVideosInteractor(
        module,
        competitorRepositoryProvider.get(),
        videoRepositoryProvider.get(),
        asyncExecutorProvider.get(),
        mainThreadProvider.get());
  }

  public static VideosModule_ProvideGetCompetitorVideosInteractorFactory create(
      VideosModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<VideoRepository> videoRepositoryProvider,
      Provider<AsyncExecutor> asyncExecutorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new VideosModule_ProvideGetCompetitorVideosInteractorFactory(
        module,
        competitorRepositoryProvider,
        videoRepositoryProvider,
        asyncExecutorProvider,
        mainThreadProvider);
  }

  public static GetCompetitorVideosUseCase proxyProvideGetCompetitorVideosInteractor(
      VideosModule instance,
      CompetitorRepository competitorRepository,
      VideoRepository videoRepository,
      AsyncExecutor asyncExecutor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideGetCompetitorVideosInteractor(
            competitorRepository, videoRepository, asyncExecutor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
