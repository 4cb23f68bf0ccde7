package com.alrebex.karatestars.domain.rate.entity;

/**
 * What the rate rule remembers (see AskForRateThresholds): uses counted since install or since the
 * last "Later", how many times "Later" was answered, and whether "Yes" or "No" ended the asking.
 * Nothing stored reads as new RateStats(0, 0, false).
 */
public class RateStats {
    private final int uses;
    private final int reminders;
    private final boolean neverAskAgain;

    public RateStats(int uses, int reminders, boolean neverAskAgain) {
        this.uses = uses;
        this.reminders = reminders;
        this.neverAskAgain = neverAskAgain;
    }

    public int getUses() {
        return uses;
    }

    public int getReminders() {
        return reminders;
    }

    public boolean isNeverAskAgain() {
        return neverAskAgain;
    }
}
