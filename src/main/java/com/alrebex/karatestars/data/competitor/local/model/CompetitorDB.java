/*
 * Realm row for one competitor, holding scalar fields, a list of achievement rows and the
 * last-update time it reports through ModelRootDB. Videos are stored as one joined string and
 * converted to and from a list by the accessors, so getVideos always returns a List.
 */
package com.alrebex.karatestars.data.competitor.local.model;

import android.text.TextUtils;

import com.alrebex.karatestars.data.common.ModelRootDB;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CompetitorDB extends RealmObject implements ModelRootDB {

    /**
     * The primary key lets copyToRealmOrUpdate replace an existing competitor with the same
     * identifier instead of adding a duplicate.
     */
    @PrimaryKey
    private String identifier;
    private String name;
    private String biography;
    private String mainImage;
    private String categoryId;
    private String countryId;
    private boolean isStar;
    private boolean isLegend;
    /**
     * Holds the flattened achievement rows; the domain header grouping is rebuilt from each row's
     * type when the competitor is read.
     */
    private RealmList<AchievementDB> achievements;
    private String webLink;
    private String twitterLink;
    private String facebookLink;
    private String instagramLink;
    // Video links stored as a single comma-separated string
    private String videos;
    /**
     * Stored as a primitive, while the ModelRootDB accessors use Long.
     */
    private long lastUpdateMillis;

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBiography() {
        return biography;
    }

    public void setBiography(String biography) {
        this.biography = biography;
    }

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public boolean isStar() {
        return isStar;
    }

    public void setStar(boolean star) {
        isStar = star;
    }

    public boolean isLegend() {
        return isLegend;
    }

    public void setLegend(boolean legend) {
        isLegend = legend;
    }

    public RealmList<AchievementDB> getAchievements() {
        return achievements;
    }

    public void setAchievements(RealmList<AchievementDB> achievements) {
        this.achievements = achievements;
    }

    public String getWebLink() {
        return webLink;
    }

    public void setWebLink(String webLink) {
        this.webLink = webLink;
    }

    public String getTwitterLink() {
        return twitterLink;
    }

    public void setTwitterLink(String twitterLink) {
        this.twitterLink = twitterLink;
    }

    public String getFacebookLink() {
        return facebookLink;
    }

    public void setFacebookLink(String facebookLink) {
        this.facebookLink = facebookLink;
    }

    public String getInstagramLink() {
        return instagramLink;
    }

    public void setInstagramLink(String instagramLink) {
        this.instagramLink = instagramLink;
    }

    public List<String> getVideos() {
        // Splits on every comma, so a link that contains a comma comes back as two entries. A null
        // field gives an immutable empty list. The list from Arrays.asList is fixed-size, so
        // calling add or remove on it throws.
        return videos != null ? Arrays.asList(this.videos.split(",")) : Collections.<String>emptyList();
    }

    public void setVideos(List<String> videos) {
        // A null or empty list leaves the stored value unchanged, so this setter replaces videos
        // but never clears them. Example: ["a","b"] is stored as "a,b".
        if (videos != null && videos.size() > 0) {
            this.videos = TextUtils.join(",", videos);
        }
    }

    @Override
    public Long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    @Override
    public void setLastUpdateMillis(Long lastUpdateMillis) {
        // Unboxing means a null argument throws NullPointerException here.
        this.lastUpdateMillis = lastUpdateMillis;
    }

}
