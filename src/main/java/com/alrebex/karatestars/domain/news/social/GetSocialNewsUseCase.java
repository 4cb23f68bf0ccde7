/*
 * Loads social posts the same way the current-news loader loads news: a task on asyncExecutor
 * reads the posts, and mainThread.post delivers the list or onConnectionError to the Callback.
 */
package com.alrebex.karatestars.domain.news.social;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Loads every social post, unfiltered. An empty list is a success.
 */
public class GetSocialNewsUseCase {
    private final SocialNewsRepository socialNewsRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetSocialNewsUseCase(SocialNewsRepository socialNewsRepository,
                                AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.socialNewsRepository = socialNewsRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    public void execute(ReadPolicy readPolicy, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                // Passing null as the search term returns every post, per the repository contract,
                // and readPolicy goes through unchanged. Every exception is reported as
                // onConnectionError, so the caller cannot tell failure kinds apart.
                List<SocialNews> socialNewsList = socialNewsRepository.getAll(readPolicy, null);
                mainThread.post(() -> callback.onNewsLoaded(socialNewsList));
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onNewsLoaded(List<SocialNews> socialNewsList);

        void onConnectionError();
    }
}
