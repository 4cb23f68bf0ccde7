package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.rate.entity.RateStats;

/**
 * The user answered "Later": uses are counted again from zero, and the message comes back after
 * usesAfterReminder uses unless "Later" has now been answered maxReminders times.
 */
public class ReminderRateUseCase {
    private final RateStatsRepository rateStatsRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public ReminderRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor asyncExecutor,
                               MainThread mainThread) {
        this.rateStatsRepository = rateStatsRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    public void execute(Callback callback) {
        asyncExecutor.run(() -> {
            try {
                RateStats stats = rateStatsRepository.get();
                rateStatsRepository.save(new RateStats(0, stats.getReminders() + 1,
                        stats.isNeverAskAgain()));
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
