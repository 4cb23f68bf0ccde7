package com.alrebex.karatestars.domain.news.social;

/**
 * The author of a social post: display name and profile image.
 */
public class SocialUser {
    private String name;
    private String image;

    public SocialUser(String name, String image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
