package com.alrebex.karatestars.domain.notification.entity;

/**
 * A new video of a competitor; tapping it plays the video. videoId is the app's video identifier.
 */
public class VideoNotification extends Notification {
    private String competitorId;
    private String videoId;

    public VideoNotification(String title, String text, String competitorId, String videoId) {
        super(title, text);
        this.competitorId = competitorId;
        this.videoId = videoId;
    }

    public String getCompetitorId() {
        return competitorId;
    }

    public String getVideoId() {
        return videoId;
    }
}
