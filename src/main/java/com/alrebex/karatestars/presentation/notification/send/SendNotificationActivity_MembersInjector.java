/*
 * Sets SendNotificationActivity's presenter field from a Provider, following Dagger's
 * MembersInjector contract.
 */
package com.alrebex.karatestars.presentation.notification.send;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendNotificationActivity_MembersInjector implements MembersInjector<SendNotificationActivity> {
  private final Provider<SendNotificationPresenter> presenterProvider;

  public SendNotificationActivity_MembersInjector(Provider<SendNotificationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendNotificationActivity> create(Provider<SendNotificationPresenter> presenterProvider) {
    return new SendNotificationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendNotificationActivity instance) {
    // get() is called on every injection, so whether each activity receives a new presenter
    // depends on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SendNotificationActivity instance,
      SendNotificationPresenter presenter) {
    // Plain field assignment from this class is why the activity's presenter field has to stay
    // reachable here and cannot be private.
    instance.presenter = presenter;
  }
}
