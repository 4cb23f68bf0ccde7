package com.alrebex.karatestars.domain.competitor.entity;

/**
 * A competitor's web and social profile addresses. Any of them may be null.
 */
public class Links {
    public String web;
    public String twitter;
    public String facebook;
    public String instagram;

    public Links(String web, String twitter, String facebook, String instagram) {
        this.web = web;
        this.twitter = twitter;
        this.facebook = facebook;
        this.instagram = instagram;
    }
}
