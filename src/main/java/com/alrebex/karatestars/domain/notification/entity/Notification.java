package com.alrebex.karatestars.domain.notification.entity;

import java.io.Serializable;

/**
 * A push notification. Each kind is sent to its own topic, and devices subscribe to the topics
 * the user has switched on in the settings.
 */
public abstract class Notification implements Serializable {
    public static final String COMPETITOR_NEWS_TOPIC = "competitor_news";
    public static final String VIDEO_NEWS_TOPIC = "video_news";
    public static final String URL_NEWS_TOPIC = "url_news";

    private String title;
    private String text;

    public Notification(String title, String text) {
        this.title = title;
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
