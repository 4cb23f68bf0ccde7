package com.alrebex.karatestars.domain.competitor.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A competitor, either a current star or a legend. It is also read directly from the API's JSON, so
 * the field names are the JSON keys (country and category hold the ids).
 */
public class Competitor {
    private String identifier;
    private String name;
    private String mainImage;
    private String biography;
    private String country;
    private String category;
    private Links links = new Links(null, null, null, null);
    private List<String> videos = new ArrayList<>();
    private List<AchievementHeader> achievements = new ArrayList<>();
    /**
     * Unless the JSON says otherwise, a competitor counts as a star and not a legend.
     */
    private boolean isStar = true;
    private boolean isLegend = false;

    /**
     * Used by Gson, so the defaults above hold for keys the JSON leaves out.
     */
    private Competitor() {
    }

    public Competitor(String identifier, String name, String mainImage, String biography,
                      String countryId, List<AchievementHeader> achievements, List<String> videos,
                      String categoryId, Links links, boolean isStar, boolean isLegend) {
        this.identifier = identifier;
        this.name = name;
        this.mainImage = mainImage;
        this.biography = biography;
        this.country = countryId;
        this.achievements = achievements;
        this.videos = videos;
        this.category = categoryId;
        this.links = links;
        this.isStar = isStar;
        this.isLegend = isLegend;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getMainImage() {
        return mainImage;
    }

    public String getBiography() {
        return biography;
    }

    public String getCountryId() {
        return country;
    }

    public String getCategoryId() {
        return category;
    }

    public Links getLinks() {
        return links;
    }

    public List<String> getVideos() {
        return videos;
    }

    public List<AchievementHeader> getAchievements() {
        return achievements;
    }

    public boolean getIsStar() {
        return isStar;
    }

    public boolean getIsLegend() {
        return isLegend;
    }
}
