/*
 * Fills the presenter and adapter fields of a CompetitorVideosFragment from two providers.
 * injectMembers draws one value from each provider per call, presenter first and adapter second,
 * and hands each to its static inject method, which writes the package-visible field directly. The
 * static methods can also be called on their own to set a single field.
 */
package com.alrebex.karatestars.presentation.video.view.fragment;

import com.alrebex.karatestars.presentation.video.presenter.CompetitorVideosListPresenter;
import com.alrebex.karatestars.presentation.video.view.adapter.CompetitorVideosListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompetitorVideosFragment_MembersInjector implements MembersInjector<CompetitorVideosFragment> {
  private final Provider<CompetitorVideosListPresenter> presenterProvider;

  private final Provider<CompetitorVideosListAdapter> adapterProvider;

  public CompetitorVideosFragment_MembersInjector(
      Provider<CompetitorVideosListPresenter> presenterProvider,
      Provider<CompetitorVideosListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CompetitorVideosFragment> create(
      Provider<CompetitorVideosListPresenter> presenterProvider,
      Provider<CompetitorVideosListAdapter> adapterProvider) {
    return new CompetitorVideosFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CompetitorVideosFragment instance) {
    // The presenter is fetched and set before the adapter; each call asks both providers again
    // rather than reusing earlier values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Direct write to the public field, with no null check on the value.
   */
  public static void injectPresenter(CompetitorVideosFragment instance,
      CompetitorVideosListPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct write for the adapter field, so the fragment's onCreateView depends on this having
   * run first.
   */
  public static void injectAdapter(CompetitorVideosFragment instance,
      CompetitorVideosListAdapter adapter) {
    instance.adapter = adapter;
  }
}
