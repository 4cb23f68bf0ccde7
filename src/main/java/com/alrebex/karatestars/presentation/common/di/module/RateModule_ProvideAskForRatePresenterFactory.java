/*
 * Builds an AskForRatePresenter for the dependency graph from six providers: the external
 * navigator, the ask-conditions use case, the yes, reminder and no use cases, and an analytics
 * service. get() pulls one value from each provider in that order and passes them to
 * RateModule.provideAskForRatePresenter, which reorders them for the presenter constructor. A null
 * result from the module is rejected with NullPointerException. The factory holds no instance of
 * its own, so each get() returns whatever the module method builds from freshly resolved inputs.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.rate.presenter.AskForRatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateModule_ProvideAskForRatePresenterFactory implements Factory<AskForRatePresenter> {
  private final RateModule module;

  /**
   * Each field holds a provider rather than a value, so none of the use cases is created until
   * get() runs.
   */
  private final Provider<ExternalNavigator> externalNavigatorProvider;

  private final Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider;

  private final Provider<YesRateUseCase> yesRateUseCaseProvider;

  private final Provider<ReminderRateUseCase> reminderRateUseCaseProvider;

  private final Provider<NoRateUseCase> noRateUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The parameter order here, and in create and provideInstance, follows the module method's
   * parameters, with the navigator first, not the order of the presenter constructor.
   */
  public RateModule_ProvideAskForRatePresenterFactory(RateModule module, Provider<ExternalNavigator> externalNavigatorProvider, Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider, Provider<YesRateUseCase> yesRateUseCaseProvider, Provider<ReminderRateUseCase> reminderRateUseCaseProvider, Provider<NoRateUseCase> noRateUseCaseProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    this.module = module;
    this.externalNavigatorProvider = externalNavigatorProvider;
    this.getExistsConditionsToAskForRateUseCaseProvider = getExistsConditionsToAskForRateUseCaseProvider;
    this.yesRateUseCaseProvider = yesRateUseCaseProvider;
    this.reminderRateUseCaseProvider = reminderRateUseCaseProvider;
    this.noRateUseCaseProvider = noRateUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AskForRatePresenter get() {
    return provideInstance(module, externalNavigatorProvider, getExistsConditionsToAskForRateUseCaseProvider, yesRateUseCaseProvider, reminderRateUseCaseProvider, noRateUseCaseProvider, analyticsServiceProvider);
  }

  public static AskForRatePresenter provideInstance(RateModule module, Provider<ExternalNavigator> externalNavigatorProvider, Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider, Provider<YesRateUseCase> yesRateUseCaseProvider, Provider<ReminderRateUseCase> reminderRateUseCaseProvider, Provider<NoRateUseCase> noRateUseCaseProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    // Left-to-right argument evaluation means the navigator is resolved first and the analytics
    // service last; if any provider throws, the later ones are never asked.
    return proxyProvideAskForRatePresenter(module, externalNavigatorProvider.get(), getExistsConditionsToAskForRateUseCaseProvider.get(), yesRateUseCaseProvider.get(), reminderRateUseCaseProvider.get(), noRateUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by a component to wire the factory.
   */
  public static RateModule_ProvideAskForRatePresenterFactory create(RateModule module, Provider<ExternalNavigator> externalNavigatorProvider, Provider<GetExistsConditionsToAskForRateUseCase> getExistsConditionsToAskForRateUseCaseProvider, Provider<YesRateUseCase> yesRateUseCaseProvider, Provider<ReminderRateUseCase> reminderRateUseCaseProvider, Provider<NoRateUseCase> noRateUseCaseProvider, Provider<AnalyticsService> analyticsServiceProvider) {
    return new RateModule_ProvideAskForRatePresenterFactory(module, externalNavigatorProvider, getExistsConditionsToAskForRateUseCaseProvider, yesRateUseCaseProvider, reminderRateUseCaseProvider, noRateUseCaseProvider, analyticsServiceProvider);
  }

  public static AskForRatePresenter proxyProvideAskForRatePresenter(RateModule instance, ExternalNavigator externalNavigator, GetExistsConditionsToAskForRateUseCase getExistsConditionsToAskForRateUseCase, YesRateUseCase yesRateUseCase, ReminderRateUseCase reminderRateUseCase, NoRateUseCase noRateUseCase, AnalyticsService rateAnalyticsService) {
    // The analytics service goes into the sixth slot, which the module method names
    // rateAnalyticsService; a null presenter throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideAskForRatePresenter(externalNavigator, getExistsConditionsToAskForRateUseCase, yesRateUseCase, reminderRateUseCase, noRateUseCase, rateAnalyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
