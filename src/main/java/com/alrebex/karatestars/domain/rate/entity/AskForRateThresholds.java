package com.alrebex.karatestars.domain.rate.entity;

/**
 * Numbers of the rate-the-app rule, counted in uses (one use = one check of the conditions, made
 * each time the competitor list shows its rate card):
 * <ul>
 * <li>usesBeforeFirstAsk: the message is shown from this use on, until it is answered;</li>
 * <li>usesAfterReminder: after "Later", it is shown again from this many uses on;</li>
 * <li>maxReminders: once "Later" has been answered this many times, it is not shown again.</li>
 * </ul>
 * "Yes" and "No" stop it for good. For example (5, 3, 2): shown on the 5th use; after "Later", on
 * the 3rd use after that; after a second "Later", never.
 */
public class AskForRateThresholds {
    private final int usesBeforeFirstAsk;
    private final int usesAfterReminder;
    private final int maxReminders;

    public AskForRateThresholds(int usesBeforeFirstAsk, int usesAfterReminder, int maxReminders) {
        this.usesBeforeFirstAsk = usesBeforeFirstAsk;
        this.usesAfterReminder = usesAfterReminder;
        this.maxReminders = maxReminders;
    }

    public int getUsesBeforeFirstAsk() {
        return usesBeforeFirstAsk;
    }

    public int getUsesAfterReminder() {
        return usesAfterReminder;
    }

    public int getMaxReminders() {
        return maxReminders;
    }
}
