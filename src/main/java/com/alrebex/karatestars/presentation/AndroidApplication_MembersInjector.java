package com.alrebex.karatestars.presentation;

import com.alrebex.karatestars.presentation.notification.NotificationsSubscriber;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AndroidApplication. It writes the notificationsSubscriber field
 * directly, so that field cannot be private.
 */
public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<NotificationsSubscriber> notificationsSubscriberProvider;

  public AndroidApplication_MembersInjector(
      Provider<NotificationsSubscriber> notificationsSubscriberProvider) {
    this.notificationsSubscriberProvider = notificationsSubscriberProvider;
  }

  public static MembersInjector<AndroidApplication> create(
      Provider<NotificationsSubscriber> notificationsSubscriberProvider) {
    return new AndroidApplication_MembersInjector(notificationsSubscriberProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    injectNotificationsSubscriber(instance, notificationsSubscriberProvider.get());
  }

  public static void injectNotificationsSubscriber(
      AndroidApplication instance, NotificationsSubscriber notificationsSubscriber) {
    instance.notificationsSubscriber = notificationsSubscriber;
  }
}
