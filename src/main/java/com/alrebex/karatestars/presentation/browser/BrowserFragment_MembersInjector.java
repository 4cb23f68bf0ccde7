/*
 * Fills BrowserFragment's presenter field: injectMembers takes one BrowserPresenter from the
 * provider per call and passes it to injectPresenter, which assigns instance.presenter directly,
 * so that field must be reachable from this package.
 */
package com.alrebex.karatestars.presentation.browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
  private final Provider<BrowserPresenter> presenterProvider;

  public BrowserFragment_MembersInjector(
      Provider<BrowserPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BrowserFragment> create(
      Provider<BrowserPresenter> presenterProvider) {
    return new BrowserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BrowserFragment instance) {
    // Makes one get() call for each fragment injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(BrowserFragment instance, BrowserPresenter presenter) {
    instance.presenter = presenter;
  }
}
