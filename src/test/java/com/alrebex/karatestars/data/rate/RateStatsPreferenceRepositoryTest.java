package com.alrebex.karatestars.data.rate;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.alrebex.karatestars.domain.rate.entity.RateStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class RateStatsPreferenceRepositoryTest {

    @Test
    public void statsAreKeptBetweenRepositoriesAndApartFromTheSettings() {
        Application application = RuntimeEnvironment.getApplication();
        RateStats empty = new RateStatsPreferenceRepository(application).get();
        assertEquals("0 0 false", text(empty));

        new RateStatsPreferenceRepository(application).save(new RateStats(5, 2, true));

        assertEquals("5 2 true", text(new RateStatsPreferenceRepository(application).get()));
        assertEquals(0, application.getSharedPreferences("Settings", 0).getAll().size());
    }

    private static String text(RateStats stats) {
        return stats.getUses() + " " + stats.getReminders() + " " + stats.isNeverAskAgain();
    }
}
