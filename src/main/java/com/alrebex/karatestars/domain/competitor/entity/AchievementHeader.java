package com.alrebex.karatestars.domain.competitor.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of achievement details, for example one championship.
 */
public class AchievementHeader {
    private String name;
    private List<AchievementDetail> details = new ArrayList<>();

    /**
     * Used by Gson, so details stays non-null when the JSON leaves it out.
     */
    private AchievementHeader() {
    }

    public AchievementHeader(String name, List<AchievementDetail> details) {
        this.name = name;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public List<AchievementDetail> getDetails() {
        return details;
    }
}
