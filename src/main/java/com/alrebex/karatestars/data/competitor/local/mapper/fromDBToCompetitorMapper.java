/*
 * Rebuilds domain Competitors from stored CompetitorDB rows, reversing the flattening done when
 * they were written. Links are reassembled from the four link columns. The flat achievement rows
 * are grouped back into headers by their type field, and each group is then mapped to details.
 * mapCompetitors applies mapCompetitor to each row in list order.
 */
package com.alrebex.karatestars.data.competitor.local.mapper;

import com.alrebex.karatestars.data.competitor.local.model.AchievementDB;
import com.alrebex.karatestars.data.competitor.local.model.CompetitorDB;
import com.alrebex.karatestars.domain.competitor.entity.AchievementDetail;
import com.alrebex.karatestars.domain.competitor.entity.AchievementHeader;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.competitor.entity.Links;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class fromDBToCompetitorMapper {

    public static List<Competitor> mapCompetitors(List<CompetitorDB> competitorsDB) {
        List<Competitor> competitors = new ArrayList<>();

        for (CompetitorDB competitorDB : competitorsDB) {
            competitors.add(mapCompetitor(competitorDB));
        }
        return competitors;
    }

    public static Competitor mapCompetitor(CompetitorDB competitorDB) {
        Links links = new Links(competitorDB.getWebLink(), competitorDB.getTwitterLink(),
                competitorDB.getFacebookLink(), competitorDB.getInstagramLink());

        // Image is passed before biography, and category and links come after videos; swapping two
        // adjacent String arguments would still compile but would put values in the wrong fields.
        return new Competitor(competitorDB.getIdentifier(),
                competitorDB.getName(),
                competitorDB.getMainImage(),
                competitorDB.getBiography(),
                competitorDB.getCountryId(),
                mapAchievementHeaders(competitorDB.getAchievements()),
                competitorDB.getVideos(),
                competitorDB.getCategoryId(),
                links,
                competitorDB.isStar(),
                competitorDB.isLegend());
    }

    /**
     * Produces one header per distinct type, in the order the types first appear. Rows with the
     * same type merge into one header even if they were written under separate headers.
     */
    private static List<AchievementHeader> mapAchievementHeaders(
            RealmList<AchievementDB> achievementDBs) {
        List<AchievementHeader> achievementHeaders = new ArrayList<>();

        Map<String, List<AchievementDB>> achievementsByType = getAchievementsByType(achievementDBs);

        for (Map.Entry<String, List<AchievementDB>> entry : achievementsByType.entrySet()) {
            achievementHeaders.add(
                    new AchievementHeader(entry.getKey(), mapAchievementDetails(entry.getValue())));
        }

        return achievementHeaders;
    }

    private static Map<String, List<AchievementDB>> getAchievementsByType(
            RealmList<AchievementDB> achievementDBs) {
        // LinkedHashMap keeps insertion order, so headers come out in first-seen order rather than
        // hash order. Example: rows typed A, B, A give header A holding the first and third rows,
        // then header B.
        Map<String, List<AchievementDB>> achievementsByType = new LinkedHashMap<>();

        for (AchievementDB achievementDB : achievementDBs) {

            if (!achievementsByType.containsKey(achievementDB.getType())) {
                List<AchievementDB> achievementsList = new ArrayList<>();

                achievementsList.add(achievementDB);
                achievementsByType.put(achievementDB.getType(), achievementsList);
            } else {
                achievementsByType.get(achievementDB.getType()).add(achievementDB);
            }
        }

        return achievementsByType;
    }

    private static List<AchievementDetail> mapAchievementDetails(
            List<AchievementDB> achievementDBs) {
        List<AchievementDetail> achievementDetails = new ArrayList<>();

        // Details keep the stored row order within each type.
        for (AchievementDB achievementDB : achievementDBs) {
            achievementDetails.add(mapAchievementDetail(achievementDB));
        }

        return achievementDetails;
    }

    private static AchievementDetail mapAchievementDetail(AchievementDB achievementDB) {
        return new AchievementDetail(achievementDB.getPosition(), achievementDB.getName(),
                achievementDB.getCategory());
    }
}
