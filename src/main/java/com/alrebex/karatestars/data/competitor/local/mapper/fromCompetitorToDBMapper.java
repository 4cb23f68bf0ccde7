/*
 * Converts a domain Competitor into a new CompetitorDB ready for storage, flattening the nested
 * links and the achievement headers into flat fields and rows.
 */
package com.alrebex.karatestars.data.competitor.local.mapper;

import com.alrebex.karatestars.data.competitor.local.model.AchievementDB;
import com.alrebex.karatestars.data.competitor.local.model.CompetitorDB;
import com.alrebex.karatestars.domain.competitor.entity.AchievementDetail;
import com.alrebex.karatestars.domain.competitor.entity.AchievementHeader;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import io.realm.RealmList;

public class fromCompetitorToDBMapper {

    public static CompetitorDB mapCompetitor(Competitor competitor) {
        CompetitorDB competitorDB = new CompetitorDB();

        competitorDB.setIdentifier(competitor.getIdentifier());
        competitorDB.setName(competitor.getName());
        competitorDB.setBiography(competitor.getBiography());
        competitorDB.setMainImage(competitor.getMainImage());
        competitorDB.setLegend(competitor.getIsLegend());
        competitorDB.setStar(competitor.getIsStar());
        competitorDB.setCountryId(competitor.getCountryId());
        competitorDB.setCategoryId(competitor.getCategoryId());
        competitorDB.setWebLink(competitor.getLinks().web);
        competitorDB.setTwitterLink(competitor.getLinks().twitter);
        competitorDB.setFacebookLink(competitor.getLinks().facebook);
        competitorDB.setInstagramLink(competitor.getLinks().instagram);
        // Stamps the time of mapping, not any time taken from the source, as the row's last
        // update; CompetitorDB reports this value as its ModelRootDB last-update time.
        competitorDB.setLastUpdateMillis(System.currentTimeMillis());
        // setVideos ignores a null or empty list, so for a competitor without videos the field
        // stays null on this fresh object.
        competitorDB.setVideos(competitor.getVideos());
        competitorDB.setAchievements(mapAchievements(competitor));

        return competitorDB;
    }

    /**
     * Each header/detail pair becomes one row that carries the header name as its type. Example: a
     * header "World" with two details and a header "Europe" with one detail yield three rows, two
     * of them typed "World". A header with no details yields no row.
     */
    private static RealmList<AchievementDB> mapAchievements(Competitor competitor) {
        RealmList<AchievementDB> achievementsDB = new RealmList<>();

        for (AchievementHeader achievementHeader : competitor.getAchievements()) {
            for (AchievementDetail achievementDetail : achievementHeader.getDetails()) {
                AchievementDB achievementDB = new AchievementDB();

                achievementDB.setType(achievementHeader.getName());
                achievementDB.setName(achievementDetail.getName());
                achievementDB.setCategory(achievementDetail.getCategory());
                achievementDB.setPosition(achievementDetail.getPosition());

                achievementsDB.add(achievementDB);
            }
        }
        return achievementsDB;
    }
}
