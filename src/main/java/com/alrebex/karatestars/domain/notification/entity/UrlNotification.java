package com.alrebex.karatestars.domain.notification.entity;

/**
 * A link to a web page; tapping it opens the page in the app's browser.
 */
public class UrlNotification extends Notification {
    private String url;

    public UrlNotification(String title, String text, String url) {
        super(title, text);
        this.url = url;
    }

    /**
     * Starting point for a notification to send: the text is left empty for the sender to write.
     */
    public static UrlNotification createForSend(String title, String url) {
        return new UrlNotification(title, "", url);
    }

    public String getUrl() {
        return url;
    }
}
