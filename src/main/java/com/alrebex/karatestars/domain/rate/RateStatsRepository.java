package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.rate.entity.RateStats;

/**
 * Keeps the rate-the-app stats between launches.
 */
public interface RateStatsRepository {
    /**
     * Returns new RateStats(0, 0, false) when nothing was saved yet.
     */
    RateStats get();

    void save(RateStats rateStats);
}
