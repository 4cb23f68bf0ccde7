package com.alrebex.karatestars.domain.news.social;

/**
 * The author of a social post: display name.
 */
public class SocialUser {
    private String name;

    public SocialUser(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
