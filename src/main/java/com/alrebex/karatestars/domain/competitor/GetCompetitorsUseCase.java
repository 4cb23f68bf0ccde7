package com.alrebex.karatestars.domain.competitor;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.List;

/**
 * Loads the competitors that pass a filter, for the stars and legends lists.
 */
public class GetCompetitorsUseCase {
    private final CompetitorRepository competitorRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCompetitorsUseCase(CompetitorRepository competitorRepository,
                                 AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.competitorRepository = competitorRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * The arguments are captured per call, so overlapping calls (a refresh during the first load)
     * each answer their own callback. An empty list is a success.
     */
    public void execute(ReadPolicy readPolicy, CompetitorFilter filter, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                List<Competitor> competitors = competitorRepository.getAll(readPolicy, filter);
                mainThread.post(() -> callback.onCompetitorsLoaded(competitors));
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onCompetitorsLoaded(List<Competitor> competitors);

        void onConnectionError();
    }
}
