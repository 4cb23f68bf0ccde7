/*
 * Gives out the CacheDataSource of Country that ApplicationModule provides. get() runs through
 * provideInstance and proxyProvideCountryCache, which makes one module call and then a null check.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.domain.country.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideCountryCacheFactory implements Factory<CacheDataSource<Country>> {
  private final ApplicationModule module;

  /**
   * Stores the module as given, and a null module only fails later when get() dereferences it.
   */
  public ApplicationModule_ProvideCountryCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CacheDataSource<Country> get() {
    return provideInstance(module);
  }

  public static CacheDataSource<Country> provideInstance(ApplicationModule module) {
    return proxyProvideCountryCache(module);
  }

  public static ApplicationModule_ProvideCountryCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCountryCacheFactory(module);
  }

  public static CacheDataSource<Country> proxyProvideCountryCache(ApplicationModule instance) {
    // Each call invokes the module again, and a null cache triggers a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideCountryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
