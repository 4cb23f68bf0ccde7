package com.alrebex.karatestars.domain.contact;

/**
 * The app's contact addresses shown on the about screen. The values are placeholders.
 */
public class Contact {
    private static final String NAME = "Karate App";
    private static final String EMAIL = "contact@example.com";
    private static final String APP_URL = "https://www.example.com/app";
    private static final String TWITTER_URL = "https://twitter.com/example";
    private static final String FACEBOOK_URL = "https://www.facebook.com/example";
    private static final String INSTAGRAM_URL = "https://www.instagram.com/example";

    public String getName() {
        return NAME;
    }

    public String getEmail() {
        return EMAIL;
    }

    /**
     * The address shared with others to get the app.
     */
    public String getAppUrl() {
        return APP_URL;
    }

    public String getTwitterUrl() {
        return TWITTER_URL;
    }

    public String getFacebookUrl() {
        return FACEBOOK_URL;
    }

    public String getInstagramUrl() {
        return INSTAGRAM_URL;
    }
}
