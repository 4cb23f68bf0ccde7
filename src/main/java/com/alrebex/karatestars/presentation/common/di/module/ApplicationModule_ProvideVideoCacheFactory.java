/*
 * Supplies a CacheDataSource of Video values by calling ApplicationModule.provideVideoCache, which
 * takes no arguments. get() and provideInstance both lead to proxyProvideVideoCache, which rejects
 * a null return. Because this class keeps nothing, each call invokes the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.video.Video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideVideoCacheFactory implements Factory<CacheDataSource<Video>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideVideoCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<Video> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<Video> provideInstance(ApplicationModule module) {
    // There are no providers to resolve, so each call is one module invocation plus a null check.
    return proxyProvideVideoCache(module);
  }

  public static ApplicationModule_ProvideVideoCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideVideoCacheFactory(module);
  }

  public static CacheDataSource<Video> proxyProvideVideoCache(ApplicationModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideVideoCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
