package com.alrebex.karatestars.domain.notification.entity;

/**
 * News about a competitor; tapping it opens the competitor's detail. competitorId may be null.
 */
public class CompetitorNotification extends Notification {
    private String competitorId;

    public CompetitorNotification(String title, String text, String competitorId) {
        super(title, text);
        this.competitorId = competitorId;
    }

    public String getCompetitorId() {
        return competitorId;
    }
}
