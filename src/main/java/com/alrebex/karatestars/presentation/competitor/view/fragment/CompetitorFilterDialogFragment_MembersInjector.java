/*
 * Implements Dagger's MembersInjector for CompetitorFilterDialogFragment. It holds a provider for
 * the single injected field, and injectMembers writes the provider's value into the fragment's
 * public presenter field. The static injectPresenter writes that field directly, so the field must
 * not be private.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorFilterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CompetitorFilterDialogFragment's public presenter field from the provider.
 */
public final class CompetitorFilterDialogFragment_MembersInjector
    implements MembersInjector<CompetitorFilterDialogFragment> {
  private final Provider<CompetitorFilterPresenter> presenterProvider;

  public CompetitorFilterDialogFragment_MembersInjector(
      Provider<CompetitorFilterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompetitorFilterDialogFragment> create(
      Provider<CompetitorFilterPresenter> presenterProvider) {
    // Factory form of the constructor, taking the same provider.
    return new CompetitorFilterDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompetitorFilterDialogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompetitorFilterDialogFragment instance, CompetitorFilterPresenter presenter) {
    instance.presenter = presenter;
  }
}
