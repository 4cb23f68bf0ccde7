/*
 * Wraps a required Date and formats how long ago it was. getAntiquity reports the age in the
 * largest whole unit available.
 */
package com.alrebex.karatestars.domain.common;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class PubDate {
    private final Date date;

    public PubDate(Date date) {
        // Rejecting null here means every later method can dereference date without a check.
        if (date == null) {
            throw new IllegalArgumentException("date is required");
        }

        this.date = date;
    }


    public String getAntiquity() {
        long difference = System.currentTimeMillis() - date.getTime();

        // For example, 90 minutes ago gives toDays = 0 and toHours = 1, so the result is "1h".
        if (TimeUnit.MILLISECONDS.toDays(difference) > 0) {
            return TimeUnit.MILLISECONDS.toDays(difference) + "d";
        } else if (TimeUnit.MILLISECONDS.toHours(difference) > 0) {
            return TimeUnit.MILLISECONDS.toHours(difference) + "h";
        } else if (TimeUnit.MILLISECONDS.toMinutes(difference) > 0) {
            return TimeUnit.MILLISECONDS.toMinutes(difference) + "m";
        } else if (TimeUnit.MILLISECONDS.toSeconds(difference) > 0) {
            return TimeUnit.MILLISECONDS.toSeconds(difference) + "s";
        } else {
            // Reached for ages under one second and for future dates, where the difference is
            // negative.
            return "0s";
        }
    }

    public long getTime() {
        return date.getTime();
    }

    public Date getDate() {
        // Returns a copy, so callers cannot change the stored date.
        return new Date(date.getTime());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PubDate pubDate = (PubDate) o;

        return date.equals(pubDate.date);

    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }
}
