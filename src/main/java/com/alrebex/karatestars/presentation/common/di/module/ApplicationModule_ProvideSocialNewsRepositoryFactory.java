/*
 * Supplies a SocialNewsRepository built from a SocialNews cache and a remote SocialNews data
 * source through ApplicationModule.provideSocialNewsRepository. get() calls the static
 * provideInstance, which resolves the cache provider and then the remote provider before passing
 * both to proxyProvideSocialNewsRepository. No repository is kept, so each call resolves both
 * sources again and repeats the module call. A null result is rejected with an exception.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideSocialNewsRepositoryFactory implements Factory<SocialNewsRepository> {
  private final ApplicationModule module;

  /**
   * If this provider returns a new cache on each call, every repository gets its own cache. If it
   * returns a shared one, repositories share cached entries.
   */
  private final Provider<CacheDataSource<SocialNews>> socialNewsCacheProvider;

  /**
   * The remote source is resolved per call, like the cache, through the provider given at
   * construction.
   */
  private final Provider<ReadableDataSource<SocialNews>> remoteSocialNewsDataSourceProvider;

  public ApplicationModule_ProvideSocialNewsRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<SocialNews>> socialNewsCacheProvider,
      Provider<ReadableDataSource<SocialNews>> remoteSocialNewsDataSourceProvider) {
    this.module = module;
    this.socialNewsCacheProvider = socialNewsCacheProvider;
    this.remoteSocialNewsDataSourceProvider = remoteSocialNewsDataSourceProvider;
  }

  @Override
  public SocialNewsRepository get() {
    return provideInstance(module, socialNewsCacheProvider, remoteSocialNewsDataSourceProvider);
  }

  public static SocialNewsRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<SocialNews>> socialNewsCacheProvider,
      Provider<ReadableDataSource<SocialNews>> remoteSocialNewsDataSourceProvider) {
    // The arguments are evaluated left to right, so the cache is obtained before the remote
    // source. An exception from the cache provider skips the remote lookup.
    return proxyProvideSocialNewsRepository(module, socialNewsCacheProvider.get(), remoteSocialNewsDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideSocialNewsRepositoryFactory create(
      ApplicationModule module, Provider<CacheDataSource<SocialNews>> socialNewsCacheProvider,
      Provider<ReadableDataSource<SocialNews>> remoteSocialNewsDataSourceProvider) {
    // Static counterpart of the constructor. Neither provider is resolved here.
    return new ApplicationModule_ProvideSocialNewsRepositoryFactory(module, socialNewsCacheProvider, remoteSocialNewsDataSourceProvider);
  }

  public static SocialNewsRepository proxyProvideSocialNewsRepository(ApplicationModule instance,
      CacheDataSource<SocialNews> cache, ReadableDataSource<SocialNews> remoteDataSource) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSocialNewsRepository(cache, remoteDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
