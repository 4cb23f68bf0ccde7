/*
 * Runs the rate-prompt use cases synchronously against an in-memory RateStats store and records
 * what each one answers. checks runs the prompt check once per app use and collects its yes/no
 * results, while answer applies the user's Later, Yes or No reply. Every use case in a test shares
 * the stored stats, so the order of checks and answers is what is under test.
 */
package com.alrebex.karatestars.domain.rate;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.UseCase;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;
import com.alrebex.karatestars.domain.rate.entity.RateStats;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The rule of AskForRateThresholds(5, 3, 2) as the app uses it: after "Later" the message comes
 * back 3 uses later, but not after a second "Later" (the screen tests take the rest).
 */
public class AskForRateRuleTest {
    private final AsyncExecutor executor = UseCase::run;
    /**
     * Runs callbacks at once, so results are already in the lists when execute returns.
     */
    private final MainThread mainThread = Runnable::run;
    /**
     * Starts from RateStats(0, 0, false); save replaces this field, and later get calls read the
     * replacement.
     */
    private RateStats stored = new RateStats(0, 0, false);
    private final RateStatsRepository repository = new RateStatsRepository() {
        public RateStats get() { return stored; }
        public void save(RateStats rateStats) { stored = rateStats; }
    };
    private final List<String> answers = new ArrayList<>();

    private List<Boolean> checks(int uses) {
        List<Boolean> result = new ArrayList<>();
        // A new use case is built for each batch over the same repository, so counts carry across
        // batches.
        GetExistsConditionsToAskForRateUseCase useCase = new GetExistsConditionsToAskForRateUseCase(
                repository, executor, mainThread, new AskForRateThresholds(5, 3, 2));
        for (int i = 0; i < uses; i++) {
            useCase.execute(new GetExistsConditionsToAskForRateUseCase.Callback() {
                public void onSuccess(boolean ask) { result.add(ask); }
                public void onError() { answers.add("check error"); }
            });
        }
        return result;
    }

    private void answer(String which) {
        switch (which) {
            case "Later":
                new ReminderRateUseCase(repository, executor, mainThread).execute(callback(which));
                break;
            case "Yes":
                new YesRateUseCase(repository, executor, mainThread).execute(callback(which));
                break;
            // Any other answer, such as "No", goes to NoRateUseCase.
            default:
                new NoRateUseCase(repository, executor, mainThread).execute(callback(which));
        }
    }

    private Callbacks callback(String which) {
        return new Callbacks(which);
    }

    /**
     * Records the answer's name on success, and the name plus " error" on failure.
     */
    private class Callbacks implements YesRateUseCase.Callback, ReminderRateUseCase.Callback {
        private final String which;

        Callbacks(String which) { this.which = which; }

        public void onSuccess() { answers.add(which); }

        public void onError() { answers.add(which + " error"); }
    }

    /**
     * For example, expected(2, 1) is [false, false, true].
     */
    private static List<Boolean> expected(int noes, int yeses) {
        List<Boolean> result = new ArrayList<>(Collections.nCopies(noes, false));
        result.addAll(Collections.nCopies(yeses, true));
        return result;
    }

    @Test
    public void aSecondLaterStopsTheMessageForGood() {
        // The results of these first five uses, and of the three after Later, are not asserted;
        // these calls only advance the stored counts.
        checks(5);
        answer("Later");
        checks(3);
        answer("Later");
        // After the second Later, every one of the next 20 checks answers false.
        assertEquals(expected(20, 0), checks(20));
    }

    @Test
    public void storageFailuresAnswerError() {
        RateStatsRepository failing = new RateStatsRepository() {
            // Only get fails and save does nothing, so the four errors show that each use case
            // reads the stored stats and reports that failure through onError.
            public RateStats get() { throw new IllegalStateException("no storage"); }
            public void save(RateStats rateStats) { }
        };
        new GetExistsConditionsToAskForRateUseCase(failing, executor, mainThread,
                new AskForRateThresholds(5, 3, 2)).execute(new GetExistsConditionsToAskForRateUseCase.Callback() {
            public void onSuccess(boolean ask) { answers.add("check"); }
            public void onError() { answers.add("check error"); }
        });
        new YesRateUseCase(failing, executor, mainThread).execute(callback("Yes"));
        new ReminderRateUseCase(failing, executor, mainThread).execute(callback("Later"));
        new NoRateUseCase(failing, executor, mainThread).execute(callback("No"));
        // The answers arrive in call order because every step runs synchronously.
        assertEquals(Arrays.asList("check error", "Yes error", "Later error", "No error"), answers);
    }
}
