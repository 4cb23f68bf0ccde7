/*
 * Creates a CurrentNewsRepository from a CacheDataSource of CurrentNews and a ReadableDataSource
 * of CurrentNews. For each get(), it takes one value from each provider, the cache first and then
 * the remote source. It feeds them to ApplicationModule.provideCurrentNewsRepository and checks
 * that the returned repository is not null. Because only providers are stored, whether the sources
 * or repositories are reused depends on code outside this class.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCurrentNewsRepositoryFactory implements Factory<CurrentNewsRepository> {
  private final ApplicationModule module;

  /**
   * Yields the local data source argument, fetched on every get() call.
   */
  private final Provider<CacheDataSource<CurrentNews>> currentNewsCacheProvider;

  /**
   * Yields the remote data source argument, fetched after the cache on every get() call.
   */
  private final Provider<ReadableDataSource<CurrentNews>> remoteCurrentNewsDataSourceProvider;

  public ApplicationModule_ProvideCurrentNewsRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<CurrentNews>> currentNewsCacheProvider,
      Provider<ReadableDataSource<CurrentNews>> remoteCurrentNewsDataSourceProvider) {
    this.module = module;
    this.currentNewsCacheProvider = currentNewsCacheProvider;
    this.remoteCurrentNewsDataSourceProvider = remoteCurrentNewsDataSourceProvider;
  }

  @Override
  public CurrentNewsRepository get() {
    return provideInstance(module, currentNewsCacheProvider, remoteCurrentNewsDataSourceProvider);
  }

  public static CurrentNewsRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<CurrentNews>> currentNewsCacheProvider,
      Provider<ReadableDataSource<CurrentNews>> remoteCurrentNewsDataSourceProvider) {
    // Arguments are evaluated left to right, so currentNewsCacheProvider is queried before
    // remoteCurrentNewsDataSourceProvider. If either throws, the exception escapes and no
    // repository is built.
    return proxyProvideCurrentNewsRepository(module, currentNewsCacheProvider.get(), remoteCurrentNewsDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCurrentNewsRepositoryFactory create(ApplicationModule module,
      Provider<CacheDataSource<CurrentNews>> currentNewsCacheProvider,
      Provider<ReadableDataSource<CurrentNews>> remoteCurrentNewsDataSourceProvider) {
    return new ApplicationModule_ProvideCurrentNewsRepositoryFactory(module, currentNewsCacheProvider, remoteCurrentNewsDataSourceProvider);
  }

  public static CurrentNewsRepository proxyProvideCurrentNewsRepository(ApplicationModule instance,
      CacheDataSource<CurrentNews> localCurrentNewsDataSource,
      ReadableDataSource<CurrentNews> remoteCurrentNewsDataSource) {
    // The local source maps to the first parameter and the remote one to the second. A null
    // repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCurrentNewsRepository(localCurrentNewsDataSource, remoteCurrentNewsDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
