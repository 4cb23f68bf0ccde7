/*
 * Supplies the remote ReadableDataSource of Country values by resolving Retrofit and passing it to
 * ApplicationModule.provideRemoteCountryDataSource. get() and the static provideInstance follow
 * the same path, so both resolve Retrofit and call the module afresh each time.
 * proxyProvideRemoteCountryDataSource rejects a null result.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.country.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteCountryDataSourceFactory implements Factory<ReadableDataSource<Country>> {
  private final ApplicationModule module;

  /**
   * Held as a Provider, so Retrofit is only obtained when an instance is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteCountryDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<Country> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<Country> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // Resolves Retrofit before the module call. A failure in the provider propagates, and the
    // module is then not invoked.
    return proxyProvideRemoteCountryDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteCountryDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteCountryDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<Country> proxyProvideRemoteCountryDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // A null result raises a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideRemoteCountryDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
