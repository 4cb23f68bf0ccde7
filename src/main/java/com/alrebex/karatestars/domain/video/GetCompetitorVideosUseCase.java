package com.alrebex.karatestars.domain.video;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.List;

/**
 * Loads a competitor's videos, newest first, with the competitor's name and image for the
 * toolbar.
 */
public class GetCompetitorVideosUseCase {
    private final CompetitorRepository competitorRepository;
    private final VideoRepository videoRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCompetitorVideosUseCase(CompetitorRepository competitorRepository,
                                      VideoRepository videoRepository,
                                      AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.competitorRepository = competitorRepository;
        this.videoRepository = videoRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * An unknown competitor or one with no videos answers onVideosNotFound; any other failure
     * onConnectionError.
     */
    public void execute(ReadPolicy readPolicy, String competitorId, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                Competitor competitor = competitorRepository.getById(competitorId);
                List<Video> videos = videoRepository.getByCompetitorId(readPolicy, competitorId);

                if (videos.isEmpty()) {
                    mainThread.post(callback::onVideosNotFound);
                } else {
                    mainThread.post(() -> callback.onVideosLoaded(competitor.getName(),
                            competitor.getMainImage(), videos));
                }
            } catch (CompetitorNotFoundException e) {
                mainThread.post(callback::onVideosNotFound);
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onVideosLoaded(String name, String image, List<Video> videos);

        void onVideosNotFound();

        void onConnectionError();
    }
}
