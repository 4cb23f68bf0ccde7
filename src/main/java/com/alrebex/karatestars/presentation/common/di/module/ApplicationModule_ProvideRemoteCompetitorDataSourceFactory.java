/*
 * Supplies the remote ReadableDataSource of Competitor values. get() calls the static
 * provideInstance, which fetches Retrofit from its provider and hands it to
 * ApplicationModule.provideRemoteCompetitorDataSource through
 * proxyProvideRemoteCompetitorDataSource. Each call repeats both steps, and a null result is
 * rejected rather than returned.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteCompetitorDataSourceFactory implements Factory<ReadableDataSource<Competitor>> {
  private final ApplicationModule module;

  /**
   * Held unresolved, so creating the factory does not require Retrofit to be built yet.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteCompetitorDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<Competitor> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<Competitor> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is asked on every call. Any reuse of the Retrofit object is left to that
    // provider.
    return proxyProvideRemoteCompetitorDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteCompetitorDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteCompetitorDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<Competitor> proxyProvideRemoteCompetitorDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoteCompetitorDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
