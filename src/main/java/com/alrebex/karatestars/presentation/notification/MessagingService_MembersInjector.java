/*
 * Fills MessagingService's receiveNotificationUseCase field. injectMembers asks the provider for
 * an instance on each call and writes it straight into the package-private field. The static
 * inject method writes a given instance without a provider, and create only stores the provider
 * until injection runs.
 */
package com.alrebex.karatestars.presentation.notification;

import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<ReceiveNotificationUseCase> receiveNotificationUseCaseProvider;

  public MessagingService_MembersInjector(
      Provider<ReceiveNotificationUseCase> receiveNotificationUseCaseProvider) {
    this.receiveNotificationUseCaseProvider = receiveNotificationUseCaseProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<ReceiveNotificationUseCase> receiveNotificationUseCaseProvider) {
    return new MessagingService_MembersInjector(receiveNotificationUseCaseProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The provider is asked again on each call; whether it hands back a shared instance depends on
    // the provider.
    injectReceiveNotificationUseCase(instance, receiveNotificationUseCaseProvider.get());
  }

  public static void injectReceiveNotificationUseCase(
      MessagingService instance, ReceiveNotificationUseCase receiveNotificationUseCase) {
    instance.receiveNotificationUseCase = receiveNotificationUseCase;
  }
}
