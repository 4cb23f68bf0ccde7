/*
 * Persists the app-rating counters in a private preferences file: get rebuilds RateStats from
 * three keys, and save writes all three back.
 */
package com.alrebex.karatestars.data.rate;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.entity.RateStats;

/**
 * Stores RateStats in their own private SharedPreferences file, apart from the settings.
 */
public class RateStatsPreferenceRepository implements RateStatsRepository {

    private static final String PREFS_NAME = "RateStats";
    private static final String USES = "uses";
    private static final String REMINDERS = "reminders";
    private static final String NEVER_ASK_AGAIN = "neverAskAgain";

    private final SharedPreferences sharedPreferences;

    public RateStatsPreferenceRepository(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public RateStats get() {
        // Missing keys read as 0 uses, 0 reminders and false, so an empty file gives zero counts
        // with neverAskAgain off.
        return new RateStats(sharedPreferences.getInt(USES, 0),
                sharedPreferences.getInt(REMINDERS, 0),
                sharedPreferences.getBoolean(NEVER_ASK_AGAIN, false));
    }

    @Override
    public void save(RateStats rateStats) {
        // One editor holds all three values, so they are written together; commit writes
        // synchronously, and its boolean result is ignored.
        sharedPreferences.edit()
                .putInt(USES, rateStats.getUses())
                .putInt(REMINDERS, rateStats.getReminders())
                .putBoolean(NEVER_ASK_AGAIN, rateStats.isNeverAskAgain())
                .commit();
    }
}
