/*
 * Builds PushNotificationGenerator objects from a Context provider. get fetches a Context and
 * constructs a new generator on every call, with no caching; newPushNotificationGenerator does the
 * same from a Context the caller already holds.
 */
package com.alrebex.karatestars.presentation.notification;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationGenerator_Factory implements Factory<PushNotificationGenerator> {
  private final Provider<Context> contextProvider;

  public PushNotificationGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushNotificationGenerator get() {
    return provideInstance(contextProvider);
  }

  public static PushNotificationGenerator provideInstance(Provider<Context> contextProvider) {
    return new PushNotificationGenerator(contextProvider.get());
  }

  /**
   * create only stores the provider; no Context is read until get is called.
   */
  public static PushNotificationGenerator_Factory create(Provider<Context> contextProvider) {
    return new PushNotificationGenerator_Factory(contextProvider);
  }

  public static PushNotificationGenerator newPushNotificationGenerator(Context context) {
    return new PushNotificationGenerator(context);
  }
}
