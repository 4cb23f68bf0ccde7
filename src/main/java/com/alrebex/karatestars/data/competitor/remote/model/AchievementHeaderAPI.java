/*
 * Groups achievement detail entries under one named heading.
 */
package com.alrebex.karatestars.data.competitor.remote.model;

import java.util.List;

public class AchievementHeaderAPI {
    public String name;
    public List<AchievementDetailAPI> details;
}
