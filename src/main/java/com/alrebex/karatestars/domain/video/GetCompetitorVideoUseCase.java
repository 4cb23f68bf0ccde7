package com.alrebex.karatestars.domain.video;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;

/**
 * Loads one video by its identifier, for the player.
 */
public class GetCompetitorVideoUseCase {
    private final VideoRepository videoRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCompetitorVideoUseCase(VideoRepository videoRepository, AsyncExecutor asyncExecutor,
                                     MainThread mainThread) {
        this.videoRepository = videoRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * An unknown identifier answers onVideoNotFound; any other failure onConnectionError.
     */
    public void execute(String videoId, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                Video video = videoRepository.getByVideoId(videoId);
                mainThread.post(() -> callback.onVideoLoaded(video));
            } catch (VideoNotFoundException e) {
                mainThread.post(callback::onVideoNotFound);
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onVideoLoaded(Video video);

        void onVideoNotFound();

        void onConnectionError();
    }
}
