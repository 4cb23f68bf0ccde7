/*
 * Creates AskForRatePresenter instances for Dagger from six providers, one per constructor
 * argument. get delegates to provideInstance, which pulls each dependency from its provider at
 * that moment and calls the injected constructor. create builds the factory from the providers,
 * and newAskForRatePresenter builds a presenter from dependencies the caller already holds, with
 * no provider involved.
 */
package com.alrebex.karatestars.presentation.rate.presenter;

import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskForRatePresenter_Factory implements Factory<AskForRatePresenter> {
  /**
   * Providers are held rather than their values, so each get resolves the dependencies again
   * according to their own scopes.
   */
  private final Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider;

  private final Provider<YesRateUseCase> yesRateUseCaseProvider;

  private final Provider<ReminderRateUseCase> reminderRateUseCaseProvider;

  private final Provider<NoRateUseCase> noRateUseCaseProvider;

  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Keeps the six providers for later resolution; nothing is fetched from them here.
   */
  public AskForRatePresenter_Factory(
      Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider,
      Provider<YesRateUseCase> yesRateUseCaseProvider,
      Provider<ReminderRateUseCase> reminderRateUseCaseProvider,
      Provider<NoRateUseCase> noRateUseCaseProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.getExistsConditionsToAskForRateUseCaseProvider = getExistsConditionsToAskForRateUseCaseProvider;
    this.yesRateUseCaseProvider = yesRateUseCaseProvider;
    this.reminderRateUseCaseProvider = reminderRateUseCaseProvider;
    this.noRateUseCaseProvider = noRateUseCaseProvider;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AskForRatePresenter get() {
    // Each call builds a new presenter; the factory itself caches nothing.
    return provideInstance(getExistsConditionsToAskForRateUseCaseProvider, yesRateUseCaseProvider, reminderRateUseCaseProvider, noRateUseCaseProvider, externalNavigatorProvider, analyticsServiceProvider);
  }

  public static AskForRatePresenter provideInstance(
      Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider,
      Provider<YesRateUseCase> yesRateUseCaseProvider,
      Provider<ReminderRateUseCase> reminderRateUseCaseProvider,
      Provider<NoRateUseCase> noRateUseCaseProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // Argument order must match the AskForRatePresenter constructor: conditions check, yes,
    // reminder, no, navigator, analytics.
    return new AskForRatePresenter(getExistsConditionsToAskForRateUseCaseProvider.get(), yesRateUseCaseProvider.get(), reminderRateUseCaseProvider.get(), noRateUseCaseProvider.get(), externalNavigatorProvider.get(), analyticsServiceProvider.get());
  }

  public static AskForRatePresenter_Factory create(
      Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider,
      Provider<YesRateUseCase> yesRateUseCaseProvider,
      Provider<ReminderRateUseCase> reminderRateUseCaseProvider,
      Provider<NoRateUseCase> noRateUseCaseProvider,
      Provider<ExternalNavigator> externalNavigatorProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    // The providers are stored as given, and none is resolved until get is called.
    return new AskForRatePresenter_Factory(getExistsConditionsToAskForRateUseCaseProvider, yesRateUseCaseProvider, reminderRateUseCaseProvider, noRateUseCaseProvider, externalNavigatorProvider, analyticsServiceProvider);
  }

  public static AskForRatePresenter newAskForRatePresenter(
      GetExistsConditionsToAskForRateUseCase getExistsConditionsToAskForRateUseCase,
      YesRateUseCase yesRateUseCase,
      ReminderRateUseCase reminderRateUseCase,
      NoRateUseCase noRateUseCase,
      ExternalNavigator externalNavigator,
      AnalyticsService analyticsService) {
    // Same constructor call as provideInstance, for callers that already have the dependencies in
    // hand.
    return new AskForRatePresenter(getExistsConditionsToAskForRateUseCase, yesRateUseCase, reminderRateUseCase, noRateUseCase, externalNavigator, analyticsService);
  }
}
