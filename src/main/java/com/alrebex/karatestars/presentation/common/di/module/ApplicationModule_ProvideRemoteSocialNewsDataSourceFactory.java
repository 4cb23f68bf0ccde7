/*
 * Supplies the remote ReadableDataSource of SocialNews values by handing a Retrofit instance to
 * ApplicationModule.provideRemoteSocialNewsDataSource. get() uses the static provideInstance,
 * which fetches Retrofit anew on each call. The module method therefore runs once per request, and
 * its result is checked for null before it is returned.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory implements Factory<ReadableDataSource<SocialNews>> {
  private final ApplicationModule module;

  /**
   * Kept unresolved until an instance is requested, so constructing the factory does not touch
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<SocialNews> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<SocialNews> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // One provider lookup and one module call per invocation, with no caching in this class.
    return proxyProvideRemoteSocialNewsDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<SocialNews> proxyProvideRemoteSocialNewsDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // A null data source becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteSocialNewsDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
