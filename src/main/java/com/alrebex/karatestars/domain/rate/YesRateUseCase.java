/*
 * Records that the rate-the-app message must not be shown again. A task on asyncExecutor reads the
 * stored RateStats, saves a copy with the never-ask flag set, and then posts onSuccess or onError
 * through mainThread. NoRateUseCase inherits this execute unchanged.
 */
package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.entity.RateStats;

/**
 * The user answered "Yes" and goes to rate the app: the message is not shown again.
 */
public class YesRateUseCase {
    private final RateStatsRepository rateStatsRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public YesRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor asyncExecutor,
                          MainThread mainThread) {
        this.rateStatsRepository = rateStatsRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    public void execute(Callback callback) {
        asyncExecutor.run(() -> {
            try {
                RateStats stats = rateStatsRepository.get();
                // Uses and reminders are carried over unchanged, and only the flag changes. Once
                // the flag is true, GetExistsConditionsToAskForRateUseCase answers false whatever
                // the counts.
                rateStatsRepository.save(new RateStats(stats.getUses(), stats.getReminders(), true));
                mainThread.post(callback::onSuccess);
            } catch (Exception e) {
                mainThread.post(callback::onError);
            }
        });
    }

    public interface Callback {
        void onSuccess();

        void onError();
    }
}
