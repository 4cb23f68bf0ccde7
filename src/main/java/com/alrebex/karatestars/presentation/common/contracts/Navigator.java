package com.alrebex.karatestars.presentation.common.contracts;

import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.competitor.viewmodel.CompetitorViewModel;

/**
 * Overloads take either a CompetitorViewModel or a domain Competitor, so callers need not convert.
 */
public interface Navigator {
    void openCompetitorDetails(CompetitorViewModel player);

    void openCompetitorDetails(Competitor player);

    void openCompetitorVideos(CompetitorViewModel player);

    /**
     * Takes the app's video id (the player looks up its YouTube id); openLink takes a full URL.
     */
    void openCompetitorVideo(String videoId);

    void openLink(String url);

    void openSendNotification(Notification notification);

    void openCompetitorVideos(Competitor player);

    void openSearch();
}
