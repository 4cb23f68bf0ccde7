package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;
import com.alrebex.karatestars.domain.rate.entity.RateStats;

/**
 * Counts one use of the app and answers whether the rate-the-app message should be shown, by the
 * rule in AskForRateThresholds. It runs each time the competitor list shows its rate card, so that
 * is what a use is.
 */
public class GetExistsConditionsToAskForRateUseCase {
    private final RateStatsRepository rateStatsRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;
    private final AskForRateThresholds askForRateThresholds;

    public GetExistsConditionsToAskForRateUseCase(RateStatsRepository rateStatsRepository,
                                                  AsyncExecutor asyncExecutor,
                                                  MainThread mainThread,
                                                  AskForRateThresholds askForRateThresholds) {
        this.rateStatsRepository = rateStatsRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
        this.askForRateThresholds = askForRateThresholds;
    }

    public void execute(Callback callback) {
        asyncExecutor.run(() -> {
            try {
                RateStats stats = rateStatsRepository.get();
                RateStats counted = new RateStats(stats.getUses() + 1, stats.getReminders(),
                        stats.isNeverAskAgain());
                rateStatsRepository.save(counted);

                boolean existsConditions = existsConditionsToAskForRate(counted);
                mainThread.post(() -> callback.onSuccess(existsConditions));
            } catch (Exception e) {
                mainThread.post(callback::onError);
            }
        });
    }

    /**
     * Never after "Yes" or "No", nor once "Later" was answered maxReminders times. Otherwise from
     * usesBeforeFirstAsk uses on, or usesAfterReminder uses after the last "Later".
     */
    private boolean existsConditionsToAskForRate(RateStats stats) {
        if (stats.isNeverAskAgain()
                || stats.getReminders() >= askForRateThresholds.getMaxReminders()) {
            return false;
        }

        int requiredUses = stats.getReminders() == 0
                ? askForRateThresholds.getUsesBeforeFirstAsk()
                : askForRateThresholds.getUsesAfterReminder();

        return stats.getUses() >= requiredUses;
    }

    public interface Callback {
        void onSuccess(boolean existsConditionsToAskForRate);

        void onError();
    }
}
