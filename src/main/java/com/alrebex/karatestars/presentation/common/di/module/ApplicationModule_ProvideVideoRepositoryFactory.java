/*
 * Builds a VideoRepository on demand from a video cache and a remote video data source, both taken
 * from providers and passed to ApplicationModule.provideVideoRepository. Each get() goes through
 * provideInstance, which resolves the two providers, and then through proxyProvideVideoRepository,
 * which calls the module and rejects a null result. The factory keeps no instance of its own, so
 * every get() asks both providers again and calls the module again; any sharing comes from the
 * providers or from scoping elsewhere.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideVideoRepositoryFactory implements Factory<VideoRepository> {
  private final ApplicationModule module;

  private final Provider<CacheDataSource<Video>> videoCacheProvider;

  private final Provider<ReadableDataSource<Video>> remoteVideoDataSourceProvider;

  public ApplicationModule_ProvideVideoRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<Video>> videoCacheProvider,
      Provider<ReadableDataSource<Video>> remoteVideoDataSourceProvider) {
    this.module = module;
    this.videoCacheProvider = videoCacheProvider;
    this.remoteVideoDataSourceProvider = remoteVideoDataSourceProvider;
  }

  @Override
  public VideoRepository get() {
    return provideInstance(
        module, videoCacheProvider, remoteVideoDataSourceProvider);
  }

  /**
   * Static so a caller holding the providers can build the repository without a factory instance;
   * Java evaluates arguments left to right, so the cache provider is resolved before the remote
   * one.
   */
  public static VideoRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<Video>> videoCacheProvider,
      Provider<ReadableDataSource<Video>> remoteVideoDataSourceProvider) {
    return proxyProvideVideoRepository(module, videoCacheProvider.get(), remoteVideoDataSourceProvider.get());
  }

  /**
   * Only stores the module and providers; nothing is resolved until get() is called.
   */
  public static ApplicationModule_ProvideVideoRepositoryFactory create(ApplicationModule module,
      Provider<CacheDataSource<Video>> videoCacheProvider,
      Provider<ReadableDataSource<Video>> remoteVideoDataSourceProvider) {
    return new ApplicationModule_ProvideVideoRepositoryFactory(module, videoCacheProvider, remoteVideoDataSourceProvider);
  }

  /**
   * Takes already-resolved dependencies; if the module returns null, checkNotNull fails with the
   * given message instead of letting null reach injected code.
   */
  public static VideoRepository proxyProvideVideoRepository(ApplicationModule instance,
      CacheDataSource<Video> videoCache, ReadableDataSource<Video> remoteVideoDataSource) {
    return Preconditions.checkNotNull(instance.provideVideoRepository(videoCache, remoteVideoDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
