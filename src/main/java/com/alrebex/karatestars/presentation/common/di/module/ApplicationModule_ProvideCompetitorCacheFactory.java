/*
 * Produces the CacheDataSource of Competitor from ApplicationModule with no other inputs. The
 * get(), provideInstance and proxyProvideCompetitorCache chain makes one module call per request
 * and fails on a null result.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCompetitorCacheFactory implements Factory<CacheDataSource<Competitor>> {
  /**
   * Required to be non-null, since proxyProvideCompetitorCache calls a method on it without any
   * guard.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompetitorCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<Competitor> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<Competitor> provideInstance(ApplicationModule module) {
    return proxyProvideCompetitorCache(module);
  }

  public static ApplicationModule_ProvideCompetitorCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCompetitorCacheFactory(module);
  }

  public static CacheDataSource<Competitor> proxyProvideCompetitorCache(ApplicationModule instance) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // callers get either a cache or an exception.
    return Preconditions.checkNotNull(
        instance.provideCompetitorCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
