/*
 * Supplies NotificationParser instances to the dependency graph by calling
 * NotificationModule.provideNotificationParser and rejecting a null result. get() goes through
 * provideInstance to proxyProvideNotificationParser, and the static create and provideInstance
 * methods let a component build or run it without holding an instance.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.notification.NotificationParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationModule_ProvideNotificationParserFactory implements Factory<NotificationParser> {
  private final NotificationModule module;

  public NotificationModule_ProvideNotificationParserFactory(NotificationModule module) {
    this.module = module;
  }

  @Override
  public NotificationParser get() {
    return provideInstance(module);
  }

  public static NotificationParser provideInstance(NotificationModule module) {
    return proxyProvideNotificationParser(module);
  }

  public static NotificationModule_ProvideNotificationParserFactory create(NotificationModule module) {
    return new NotificationModule_ProvideNotificationParserFactory(module);
  }

  public static NotificationParser proxyProvideNotificationParser(NotificationModule instance) {
    return Preconditions.checkNotNull(instance.provideNotificationParser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
