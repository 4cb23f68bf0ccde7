package com.alrebex.karatestars.domain.competitor.entity;

/**
 * One result inside an achievement group, for example position 1 in a category.
 */
public class AchievementDetail {
    private int position;
    private String name;
    private String category;

    public AchievementDetail(int position, String name, String category) {
        this.position = position;
        this.name = name;
        this.category = category;
    }

    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
