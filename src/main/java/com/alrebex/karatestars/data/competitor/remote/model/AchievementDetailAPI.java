/*
 * Public-field data holder for one achievement: category, finishing position and name.
 */
package com.alrebex.karatestars.data.competitor.remote.model;

public class AchievementDetailAPI {
    public String category;
    public int position;
    public String name;
}
