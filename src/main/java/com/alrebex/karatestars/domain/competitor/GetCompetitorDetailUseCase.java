/*
 * Loads one competitor by id. execute gives asyncExecutor a task that asks the repository for the
 * competitor, then posts the competitor or the kind of failure to the Callback through mainThread.
 * The fields are set once in the constructor and shared by every call. Each call captures only its
 * own id and callback.
 */
package com.alrebex.karatestars.domain.competitor;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

/**
 * Loads one competitor by id, for the detail screen.
 */
public class GetCompetitorDetailUseCase {
    private final CompetitorRepository competitorRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCompetitorDetailUseCase(CompetitorRepository competitorRepository,
                                      AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.competitorRepository = competitorRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * An unknown id answers onCompetitorNotFound; any other failure onConnectionError.
     */
    public void execute(String competitorId, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                Competitor competitor = competitorRepository.getById(competitorId);
                mainThread.post(() -> callback.onCompetitorLoaded(competitor));
            } catch (CompetitorNotFoundException e) {
                mainThread.post(callback::onCompetitorNotFound);
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onCompetitorLoaded(Competitor competitor);

        void onCompetitorNotFound();

        void onConnectionError();
    }
}
