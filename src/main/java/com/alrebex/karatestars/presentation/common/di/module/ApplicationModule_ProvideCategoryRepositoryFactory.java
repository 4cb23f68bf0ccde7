/*
 * Builds a CategoryRepository from two data sources, a CacheDataSource of Category and a
 * ReadableDataSource of Category. On each get() it pulls a value from both providers, the cache
 * first and the remote one second. It then passes them to
 * ApplicationModule.provideCategoryRepository and checks that the result is not null. The
 * providers are held rather than the values, so whether the sources are reused or rebuilt is up to
 * those providers.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final ApplicationModule module;

  /**
   * Supplies the argument passed to the module as the local data source.
   */
  private final Provider<CacheDataSource<Category>> categoryCacheProvider;

  /**
   * Supplies the argument passed to the module as the remote data source.
   */
  private final Provider<ReadableDataSource<Category>> remoteCategoryDataSourceProvider;

  public ApplicationModule_ProvideCategoryRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<Category>> categoryCacheProvider,
      Provider<ReadableDataSource<Category>> remoteCategoryDataSourceProvider) {
    this.module = module;
    this.categoryCacheProvider = categoryCacheProvider;
    this.remoteCategoryDataSourceProvider = remoteCategoryDataSourceProvider;
  }

  @Override
  public CategoryRepository get() {
    return provideInstance(module, categoryCacheProvider, remoteCategoryDataSourceProvider);
  }

  public static CategoryRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<Category>> categoryCacheProvider,
      Provider<ReadableDataSource<Category>> remoteCategoryDataSourceProvider) {
    // Java evaluates arguments left to right, so the cache provider's get() runs before the remote
    // one's. If either provider throws, construction stops before the module is called.
    return proxyProvideCategoryRepository(module, categoryCacheProvider.get(), remoteCategoryDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCategoryRepositoryFactory create(ApplicationModule module,
      Provider<CacheDataSource<Category>> categoryCacheProvider,
      Provider<ReadableDataSource<Category>> remoteCategoryDataSourceProvider) {
    return new ApplicationModule_ProvideCategoryRepositoryFactory(module, categoryCacheProvider, remoteCategoryDataSourceProvider);
  }

  public static CategoryRepository proxyProvideCategoryRepository(ApplicationModule instance,
      CacheDataSource<Category> localCategoryDataSource,
      ReadableDataSource<Category> remoteCategoryDataSource) {
    // The two sources are forwarded in the module's parameter order, local then remote, and a null
    // repository throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCategoryRepository(localCategoryDataSource, remoteCategoryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
