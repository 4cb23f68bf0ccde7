/*
 * Holds the name, image and url of the feed a current news item came from. The values are set once
 * in the constructor and only read afterwards.
 */
package com.alrebex.karatestars.domain.news.current;

/**
 * The feed a current news item comes from.
 */
public class NewsSource {
    private String name;
    private String image;
    private String url;

    public NewsSource(String name, String image, String url) {
        this.name = name;
        this.image = image;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
