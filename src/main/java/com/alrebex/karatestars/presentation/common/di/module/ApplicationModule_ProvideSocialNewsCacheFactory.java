/*
 * Supplies a CacheDataSource of SocialNews values by calling
 * ApplicationModule.provideSocialNewsCache, which takes no arguments. get() and provideInstance
 * both go straight to proxyProvideSocialNewsCache. As nothing is cached here, whether callers
 * share one cache depends on the module method or on scoping outside this class.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSocialNewsCacheFactory implements Factory<CacheDataSource<SocialNews>> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSocialNewsCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<SocialNews> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<SocialNews> provideInstance(ApplicationModule module) {
    // No providers are involved, so the only work is the module call and its null check.
    return proxyProvideSocialNewsCache(module);
  }

  public static ApplicationModule_ProvideSocialNewsCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSocialNewsCacheFactory(module);
  }

  public static CacheDataSource<SocialNews> proxyProvideSocialNewsCache(
      ApplicationModule instance) {
    // A null cache becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSocialNewsCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
