/*
 * Supplies the remote ReadableDataSource of Category values by passing a Retrofit instance to
 * ApplicationModule.provideRemoteCategoryDataSource. get() goes through the static
 * provideInstance, which asks the Retrofit provider on every call. The module method therefore
 * runs again for each request, and its result is null-checked before it is returned.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.category.Category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideRemoteCategoryDataSourceFactory implements Factory<ReadableDataSource<Category>> {
  private final ApplicationModule module;

  /**
   * The Retrofit instance is only looked up when get() or provideInstance runs, not when the
   * factory is created.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideRemoteCategoryDataSourceFactory(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReadableDataSource<Category> get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ReadableDataSource<Category> provideInstance(ApplicationModule module,
      Provider<Retrofit> retrofitProvider) {
    // One Retrofit lookup and one module call happen per invocation. Nothing is cached here.
    return proxyProvideRemoteCategoryDataSource(module, retrofitProvider.get());
  }

  public static ApplicationModule_ProvideRemoteCategoryDataSourceFactory create(
      ApplicationModule module, Provider<Retrofit> retrofitProvider) {
    return new ApplicationModule_ProvideRemoteCategoryDataSourceFactory(module, retrofitProvider);
  }

  public static ReadableDataSource<Category> proxyProvideRemoteCategoryDataSource(
      ApplicationModule instance, Retrofit retrofit) {
    // Turns a null data source into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoteCategoryDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
