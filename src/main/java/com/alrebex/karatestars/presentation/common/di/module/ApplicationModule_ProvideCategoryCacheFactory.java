/*
 * Produces the CacheDataSource of Category from ApplicationModule and takes no inputs of its own.
 * get(), provideInstance and proxyProvideCategoryCache form a chain that ends in one module call
 * plus a null check.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.category.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCategoryCacheFactory implements Factory<CacheDataSource<Category>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCategoryCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<Category> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<Category> provideInstance(ApplicationModule module) {
    return proxyProvideCategoryCache(module);
  }

  /**
   * Does the same as the constructor and stores the module without checking it.
   */
  public static ApplicationModule_ProvideCategoryCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCategoryCacheFactory(module);
  }

  public static CacheDataSource<Category> proxyProvideCategoryCache(ApplicationModule instance) {
    // A null cache from the module throws a NullPointerException here instead of being passed on
    // to callers.
    return Preconditions.checkNotNull(
        instance.provideCategoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
