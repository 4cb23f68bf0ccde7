package com.alrebex.karatestars.domain.news;

import com.alrebex.karatestars.domain.common.PubDate;

/**
 * Title, link, image and date of one news item. The image may be null or blank.
 */
public class NewsSummary {
    private String title;
    private String link;
    private String image;
    private PubDate pubDate;

    public NewsSummary(String title, String link, String image, PubDate pubDate) {
        this.title = title;
        this.link = link;
        this.image = image;
        this.pubDate = pubDate;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getImage() {
        return image;
    }

    public PubDate getPubDate() {
        return pubDate;
    }
}
