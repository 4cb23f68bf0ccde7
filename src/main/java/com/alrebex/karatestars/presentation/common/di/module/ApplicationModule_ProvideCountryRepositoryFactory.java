/*
 * Assembles a CountryRepository from a CacheDataSource of Country and a ReadableDataSource of
 * Country. get() resolves both providers, the cache first and the remote one second. It passes
 * them to ApplicationModule.provideCountryRepository and checks that the repository is not null.
 * This class keeps only the providers, so each get() obtains the sources anew from them.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCountryRepositoryFactory implements Factory<CountryRepository> {
  private final ApplicationModule module;

  /**
   * Provides the local cache argument, read once per get().
   */
  private final Provider<CacheDataSource<Country>> countryCacheProvider;

  /**
   * Provides the remote source argument, read once per get() after the cache.
   */
  private final Provider<ReadableDataSource<Country>> remoteCountryDataSourceProvider;

  public ApplicationModule_ProvideCountryRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<Country>> countryCacheProvider,
      Provider<ReadableDataSource<Country>> remoteCountryDataSourceProvider) {
    this.module = module;
    this.countryCacheProvider = countryCacheProvider;
    this.remoteCountryDataSourceProvider = remoteCountryDataSourceProvider;
  }

  @Override
  public CountryRepository get() {
    return provideInstance(module, countryCacheProvider, remoteCountryDataSourceProvider);
  }

  public static CountryRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<Country>> countryCacheProvider,
      Provider<ReadableDataSource<Country>> remoteCountryDataSourceProvider) {
    // Both provider calls complete before the module method is entered, and a failure in either
    // one leaves the module untouched.
    return proxyProvideCountryRepository(module, countryCacheProvider.get(), remoteCountryDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCountryRepositoryFactory create(ApplicationModule module,
      Provider<CacheDataSource<Country>> countryCacheProvider,
      Provider<ReadableDataSource<Country>> remoteCountryDataSourceProvider) {
    return new ApplicationModule_ProvideCountryRepositoryFactory(module, countryCacheProvider, remoteCountryDataSourceProvider);
  }

  public static CountryRepository proxyProvideCountryRepository(ApplicationModule instance,
      CacheDataSource<Country> localCountryDataSource, ReadableDataSource<Country> remoteCountryDataSource) {
    // A null result from provideCountryRepository is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideCountryRepository(localCountryDataSource, remoteCountryDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
