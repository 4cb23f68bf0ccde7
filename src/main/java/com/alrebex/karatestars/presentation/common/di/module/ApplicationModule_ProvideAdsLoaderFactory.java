/*
 * Produces FBAdItemsListLoader objects by taking the application from a provider and calling
 * ApplicationModule.provideAdsLoader with it. get() goes through the static provideInstance into
 * proxyProvideAdsLoader, where a null result is rejected. create constructs the factory from a
 * module and a provider.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAdsLoaderFactory
    implements Factory<FBAdItemsListLoader> {
  private final ApplicationModule module;

  /**
   * Supplies the AndroidApplication, which the module binds as a singleton and which becomes the
   * loader's context.
   */
  private final Provider<AndroidApplication> androidApplicationProvider;

  public ApplicationModule_ProvideAdsLoaderFactory(
      ApplicationModule module, Provider<AndroidApplication> androidApplicationProvider) {
    this.module = module;
    this.androidApplicationProvider = androidApplicationProvider;
  }

  @Override
  public FBAdItemsListLoader get() {
    return provideInstance(module, androidApplicationProvider);
  }

  public static FBAdItemsListLoader provideInstance(
      ApplicationModule module, Provider<AndroidApplication> androidApplicationProvider) {
    // Each call reads the provider and has the module build a new loader, and this factory keeps
    // nothing between calls.
    return proxyProvideAdsLoader(module, androidApplicationProvider.get());
  }

  public static ApplicationModule_ProvideAdsLoaderFactory create(
      ApplicationModule module, Provider<AndroidApplication> androidApplicationProvider) {
    return new ApplicationModule_ProvideAdsLoaderFactory(module, androidApplicationProvider);
  }

  public static FBAdItemsListLoader proxyProvideAdsLoader(
      ApplicationModule instance, AndroidApplication application) {
    // A null from provideAdsLoader is refused with a NullPointerException carrying this message,
    // because the binding is not declared nullable.
    return Preconditions.checkNotNull(
        instance.provideAdsLoader(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
