/*
 * Supplies the remote ReadableDataSource of CurrentNews values. get() forwards to provideInstance,
 * which takes Retrofit from its provider and calls ApplicationModule.provideRemoteNewsDataSource
 * through proxyProvideRemoteNewsDataSource. No instance is stored, so each request builds the
 * source again. A null return is turned into an exception.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.news.current.CurrentNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteNewsDataSourceFactory implements Factory<ReadableDataSource<CurrentNews>> {
  private final ApplicationModule module;

  /**
   * Provider kept rather than its value, so Retrofit is looked up on every get().
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteNewsDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<CurrentNews> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<CurrentNews> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // Evaluates the provider first and then the module method. Each invocation does both once.
    return proxyProvideRemoteNewsDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteNewsDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteNewsDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<CurrentNews> proxyProvideRemoteNewsDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoteNewsDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
