/*
 * Returns the CacheDataSource of CurrentNews held by ApplicationModule on request. It takes no
 * further inputs and has a get(), provideInstance and proxyProvideCurrentNewsCache chain ending in
 * a null check.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.news.current.CurrentNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCurrentNewsCacheFactory implements Factory<CacheDataSource<CurrentNews>> {
  /**
   * Must not be null, because the proxy method calls provideCurrentNewsCache on it directly.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideCurrentNewsCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<CurrentNews> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<CurrentNews> provideInstance(ApplicationModule module) {
    return proxyProvideCurrentNewsCache(module);
  }

  /**
   * Static counterpart to the constructor that wraps the given module without validation.
   */
  public static ApplicationModule_ProvideCurrentNewsCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCurrentNewsCacheFactory(module);
  }

  public static CacheDataSource<CurrentNews> proxyProvideCurrentNewsCache(ApplicationModule instance) {
    // Nothing is remembered between calls, and a null cache causes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideCurrentNewsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
