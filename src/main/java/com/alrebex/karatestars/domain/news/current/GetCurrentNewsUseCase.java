/*
 * Runs the current-news repository read in a task on asyncExecutor. The resulting list is posted
 * to the Callback through mainThread, or onConnectionError is posted on any exception.
 */
package com.alrebex.karatestars.domain.news.current;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Loads every current news item, unfiltered. An empty list is a success.
 */
public class GetCurrentNewsUseCase {
    private final CurrentNewsRepository currentNewsRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCurrentNewsUseCase(CurrentNewsRepository currentNewsRepository,
                                 AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.currentNewsRepository = currentNewsRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    public void execute(ReadPolicy readPolicy, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                // A null search term asks the repository for every item, per its contract, and the
                // caller's readPolicy is passed through unchanged. The list is delivered as
                // returned, with no sorting or filtering here.
                List<CurrentNews> currentNewsList = currentNewsRepository.getAll(readPolicy, null);
                mainThread.post(() -> callback.onNewsLoaded(currentNewsList));
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onNewsLoaded(List<CurrentNews> currentNewsList);

        void onConnectionError();
    }
}
