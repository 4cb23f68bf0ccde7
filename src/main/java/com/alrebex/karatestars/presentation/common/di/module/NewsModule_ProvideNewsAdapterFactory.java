/*
 * Produces a NewsAdapter for Dagger by calling NewsModule.provideNewsAdapter through get(),
 * provideInstance and proxyProvideNewsAdapter, rejecting a null result. With no dependencies to
 * resolve, each get() simply calls the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.news.NewsAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsModule_ProvideNewsAdapterFactory implements Factory<NewsAdapter> {
  private final NewsModule module;

  /**
   * Holds the only input; no providers are needed because the adapter has no dependencies.
   */
  public NewsModule_ProvideNewsAdapterFactory(NewsModule module) {
    this.module = module;
  }

  @Override
  public NewsAdapter get() {
    return provideInstance(module);
  }

  public static NewsAdapter provideInstance(NewsModule module) {
    return proxyProvideNewsAdapter(module);
  }

  public static NewsModule_ProvideNewsAdapterFactory create(NewsModule module) {
    return new NewsModule_ProvideNewsAdapterFactory(module);
  }

  /**
   * checkNotNull throws a NullPointerException with the message given if the module returns null.
   */
  public static NewsAdapter proxyProvideNewsAdapter(NewsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNewsAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
