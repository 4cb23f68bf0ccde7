/*
 * Public-field data holder for one competitor as described by the remote model, including links,
 * videos and grouped achievements.
 */
package com.alrebex.karatestars.data.competitor.remote.model;

import com.alrebex.karatestars.domain.competitor.entity.Links;

import java.util.List;

public class CompetitorAPI {
    public String country;
    public String mainImage;
    public String name;
    public String category;
    public String identifier;
    public Links links;
    public String biography;
    public List<String> videos;
    public List<AchievementHeaderAPI> achievements;
    /**
     * Field initializers give every new instance the defaults star true and legend false until
     * something assigns them.
     */
    public boolean isStar = true;
    public boolean isLegend = false;
}
