/*
 * Implements Dagger's MembersInjector for CompetitorListFragment, with one provider per injected
 * field. injectMembers asks each provider for a value and writes it through the matching static
 * inject method, in the order presenter, askForRatePresenter, adapter. The static methods write
 * the fragment's public fields directly, so those fields must not become private. create and the
 * constructor take the providers in the same order, and callers must pass them in that order.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorListPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.CompetitorListAdapter;
import com.alrebex.karatestars.presentation.rate.presenter.AskForRatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CompetitorListFragment's public presenter, askForRatePresenter and adapter fields from the
 * providers.
 */
public final class CompetitorListFragment_MembersInjector
    implements MembersInjector<CompetitorListFragment> {
  private final Provider<CompetitorListPresenter> presenterProvider;

  /**
   * Supplies the rate card's presenter, which is a separate field from the list presenter.
   */
  private final Provider<AskForRatePresenter> askForRatePresenterProvider;

  private final Provider<CompetitorListAdapter> adapterProvider;

  public CompetitorListFragment_MembersInjector(
      Provider<CompetitorListPresenter> presenterProvider,
      Provider<AskForRatePresenter> askForRatePresenterProvider,
      Provider<CompetitorListAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.askForRatePresenterProvider = askForRatePresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CompetitorListFragment> create(
      Provider<CompetitorListPresenter> presenterProvider,
      Provider<AskForRatePresenter> askForRatePresenterProvider,
      Provider<CompetitorListAdapter> adapterProvider) {
    return new CompetitorListFragment_MembersInjector(
        presenterProvider, askForRatePresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CompetitorListFragment instance) {
    // The order of these three writes does not matter to the fragment, which uses none of the
    // fields before onCreateView.
    injectPresenter(instance, presenterProvider.get());
    injectAskForRatePresenter(instance, askForRatePresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      CompetitorListFragment instance, CompetitorListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAskForRatePresenter(
      CompetitorListFragment instance, AskForRatePresenter askForRatePresenter) {
    instance.askForRatePresenter = askForRatePresenter;
  }

  public static void injectAdapter(CompetitorListFragment instance, CompetitorListAdapter adapter) {
    instance.adapter = adapter;
  }
}
