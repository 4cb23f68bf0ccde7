/*
 * Sets how the objects of the rate-prompt feature are built for a fragment-scoped graph. Four use
 * cases share a rate-stats repository, an async executor and the main thread, and the one that
 * checks whether to ask also takes the ask thresholds. The presenter provider depends on all four
 * use cases plus an external navigator and an analytics service, so the graph must resolve those
 * before it builds the presenter.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.di.scope.FragmentScope;
import com.alrebex.karatestars.presentation.rate.presenter.AskForRatePresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RateModule {

    @FragmentScope
    @Provides
    GetExistsConditionsToAskForRateUseCase provideGetExistsConditionsToAskForRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread, AskForRateThresholds askForRateThresholds) {
        return new GetExistsConditionsToAskForRateUseCase(rateStatsRepository, executor, mainThread, askForRateThresholds);
    }

    @FragmentScope
    @Provides
    YesRateUseCase provideYesRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread) {
        return new YesRateUseCase(rateStatsRepository, executor, mainThread);
    }

    @FragmentScope
    @Provides
    ReminderRateUseCase provideReminderRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread) {
        return new ReminderRateUseCase(rateStatsRepository, executor, mainThread);
    }

    @FragmentScope
    @Provides
    NoRateUseCase provideNoRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor executor, MainThread mainThread) {
        return new NoRateUseCase(rateStatsRepository, executor, mainThread);
    }

    @FragmentScope
    @Provides
    AskForRatePresenter provideAskForRatePresenter(ExternalNavigator externalNavigator,
                                                   GetExistsConditionsToAskForRateUseCase getExistsConditionsToAskForRateUseCase,
                                                   YesRateUseCase yesRateUseCase,
                                                   ReminderRateUseCase reminderRateUseCase,
                                                   NoRateUseCase noRateUseCase, AnalyticsService rateAnalyticsService) {
        // The arguments are reordered here: the navigator comes first among this method's
        // parameters but fifth in the presenter constructor. When adding a dependency, follow the
        // constructor's order, not this signature's.
        return new AskForRatePresenter(getExistsConditionsToAskForRateUseCase,
                yesRateUseCase,
                reminderRateUseCase,
                noRateUseCase,
                externalNavigator,
                rateAnalyticsService);
    }

}
