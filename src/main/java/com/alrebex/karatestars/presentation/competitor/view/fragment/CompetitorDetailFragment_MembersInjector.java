/*
 * Implements Dagger's MembersInjector for CompetitorDetailFragment. It holds one provider per
 * injected field, and injectMembers asks each provider for a value and writes it into the
 * fragment's public field. The static inject methods write those fields directly, so the fields
 * must not be made private.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorDetailPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.AchievementsListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CompetitorDetailFragment's public presenter and adapter fields from the providers.
 */
public final class CompetitorDetailFragment_MembersInjector
    implements MembersInjector<CompetitorDetailFragment> {
  private final Provider<CompetitorDetailPresenter> presenterProvider;

  private final Provider<AchievementsListAdapter> adapterProvider;

  public CompetitorDetailFragment_MembersInjector(
      Provider<CompetitorDetailPresenter> presenterProvider,
      Provider<AchievementsListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Factory form of the constructor; it takes the same providers in the same order.
   */
  public static MembersInjector<CompetitorDetailFragment> create(
      Provider<CompetitorDetailPresenter> presenterProvider,
      Provider<AchievementsListAdapter> adapterProvider) {
    return new CompetitorDetailFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CompetitorDetailFragment instance) {
    // The presenter is written before the adapter, though neither write depends on the other.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      CompetitorDetailFragment instance, CompetitorDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CompetitorDetailFragment instance, AchievementsListAdapter adapter) {
    instance.adapter = adapter;
  }
}
