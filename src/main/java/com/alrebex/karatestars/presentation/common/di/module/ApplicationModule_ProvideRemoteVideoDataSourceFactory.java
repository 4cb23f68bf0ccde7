/*
 * Supplies the remote ReadableDataSource of Video values. get() calls provideInstance, which
 * resolves Retrofit from its provider and passes it to
 * ApplicationModule.provideRemoteVideoDataSource via proxyProvideRemoteVideoDataSource. Both steps
 * repeat on every call, and a null result is rejected with an exception.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.video.Video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteVideoDataSourceFactory implements Factory<ReadableDataSource<Video>> {
  private final ApplicationModule module;

  /**
   * Resolved only inside provideInstance, so Retrofit is obtained lazily.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteVideoDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<Video> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<Video> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is queried each time, and whether the Retrofit object is shared depends on that
    // provider.
    return proxyProvideRemoteVideoDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteVideoDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteVideoDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<Video> proxyProvideRemoteVideoDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoteVideoDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
