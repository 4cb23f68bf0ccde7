/*
 * Fills NewsFragment's injected presenter and adapter fields. injectMembers asks each provider for
 * one instance per call and assigns it by a direct field write, which is why those fields are not
 * private. The static inject methods let a caller assign a value it already holds without going
 * through a provider.
 */
package com.alrebex.karatestars.presentation.news;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<NewsPresenter> presenterProvider;

  private final Provider<NewsAdapter> adapterProvider;

  public NewsFragment_MembersInjector(
      Provider<NewsPresenter> presenterProvider, Provider<NewsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * create only wraps the two providers; nothing is fetched from them until injectMembers runs.
   */
  public static MembersInjector<NewsFragment> create(
      Provider<NewsPresenter> presenterProvider, Provider<NewsAdapter> adapterProvider) {
    return new NewsFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(NewsFragment instance, NewsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(NewsFragment instance, NewsAdapter adapter) {
    instance.adapter = adapter;
  }
}
