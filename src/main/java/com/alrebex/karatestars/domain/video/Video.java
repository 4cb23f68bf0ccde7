package com.alrebex.karatestars.domain.video;

import java.util.Date;
import java.util.List;

/**
 * A video of one or more competitors. identifier is the app's id; youtubeId is what the player
 * loads. competitors holds competitor identifiers.
 */
public class Video {
    private String identifier;
    private String youtubeId;
    private String title;
    private String subtitle;
    private String description;
    private int order;
    private Date eventDate;
    private Date createdDate;
    private List<String> competitors;

    public Video(String identifier, String youtubeId, String title, String subtitle,
                 String description, int order, Date eventDate, Date createdDate,
                 List<String> competitors) {
        this.identifier = identifier;
        this.youtubeId = youtubeId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.order = order;
        this.eventDate = eventDate;
        this.createdDate = createdDate;
        this.competitors = competitors;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public int getOrder() {
        return order;
    }

    public Date getEventDate() {
        return eventDate;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    public List<String> getCompetitors() {
        return competitors;
    }
}
