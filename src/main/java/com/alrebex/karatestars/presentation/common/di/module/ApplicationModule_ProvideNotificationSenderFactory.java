/*
 * Delivers the NotificationSender supplied by ApplicationModule. It needs no dependencies and uses
 * get(), provideInstance and proxyProvideNotificationSender, which ends in one module call and a
 * null check.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.notification.NotificationSender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNotificationSenderFactory implements Factory<NotificationSender> {
  /**
   * Must be non-null, because it is dereferenced when get() runs.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvideNotificationSenderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NotificationSender get() {
    return provideInstance(module);
  }

  public static NotificationSender provideInstance(ApplicationModule module) {
    return proxyProvideNotificationSender(module);
  }

  public static ApplicationModule_ProvideNotificationSenderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideNotificationSenderFactory(module);
  }

  public static NotificationSender proxyProvideNotificationSender(ApplicationModule instance) {
    // The module is consulted on every call, and a null sender turns into a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        instance.provideNotificationSender(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
