package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;

/**
 * The user answered "No": as after "Yes", the message is not shown again.
 */
public class NoRateUseCase extends YesRateUseCase {

    public NoRateUseCase(RateStatsRepository rateStatsRepository, AsyncExecutor asyncExecutor,
                         MainThread mainThread) {
        super(rateStatsRepository, asyncExecutor, mainThread);
    }
}
