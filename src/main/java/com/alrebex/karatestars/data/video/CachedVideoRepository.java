/*
 * Serves videos through the cache-backed base repository, which every read goes through via
 * super.getAll with a ReadPolicy. getByCompetitorId keeps the videos that list the competitor and
 * sorts them newest first. getByVideoId looks up a single video by identifier. When a cache-first
 * read finds nothing, both methods retry once with NETWORK_FIRST. Both public methods are
 * synchronized, so calls on one instance run one at a time and a cache read cannot interleave with
 * a network retry.
 */
package com.alrebex.karatestars.data.video;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoNotFoundException;
import com.alrebex.karatestars.domain.video.VideoRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CachedVideoRepository extends CachedRepository<Video> implements VideoRepository {
    public CachedVideoRepository(CacheDataSource<Video> cacheSource, ReadableDataSource<Video> remoteSource) {
        super(cacheSource, remoteSource);
    }

    /**
     * @param readPolicy       Policy used to read the videos
     * @param withCompetitorId Identifier of the required competitor
     * @return The videos of the competitor, newest first
     */
    @Override
    public synchronized List<Video> getByCompetitorId(ReadPolicy readPolicy, String withCompetitorId) throws Exception {
        List<Video> videos = getAllAndFilterByCompetitorId(readPolicy, withCompetitorId);

        // Only an empty CACHE_FIRST result triggers the network retry. An empty ONLY_CACHE or
        // NETWORK_FIRST result is returned as it is.
        if (videos.size() == 0 && readPolicy == ReadPolicy.CACHE_FIRST) {
            videos = getAllAndFilterByCompetitorId(ReadPolicy.NETWORK_FIRST, withCompetitorId);
        }

        if (videos.size() != 0) {
            // reverseOrder turns the ascending comparison into newest event first. On a date tie,
            // the higher order comes first; videos with no event date come last.
            Collections.sort(videos, Collections.reverseOrder(new Comparator<Video>() {
                @Override
                public int compare(Video o1, Video o2) {
                    /**
                     * Sort descending by event date and if is equal, sort descending by order
                     */
                    if (o1.getEventDate() == null || o2.getEventDate() == null) {
                        // When both dates are null this returns 0. Collections.sort is stable, so
                        // such videos keep their filtered order.
                        return o1.getEventDate() == null ? (o2.getEventDate() == null ? 0 : -1) : 1;
                    }

                    int result = o1.getEventDate().compareTo(o2.getEventDate());
                    if (result != 0) {
                        return result;
                    } else {
                        // For example, two videos on the same date with orders 2 and 5 compare as
                        // negative here, and the reversal then puts order 5 first.
                        return Integer.valueOf(o1.getOrder()).compareTo((o2.getOrder()));
                    }
                }
            }));
        }

        // This list is a new ArrayList built by the filter, so sorting it never reorders the list
        // returned by getAll.
        return videos;
    }

    /**
     * Never returns null: it tries the cache first, then the network, and throws
     * VideoNotFoundException when neither source has the identifier.
     */
    @Override
    public synchronized Video getByVideoId(String withVideoId) throws Exception {
        Video video;

        video = getByVideoId(ReadPolicy.CACHE_FIRST, withVideoId);
        if (video == null) {
            video = getByVideoId(ReadPolicy.NETWORK_FIRST, withVideoId);
            if (video == null) {
                throw new VideoNotFoundException("Video " + withVideoId + " no found");
            }
        }

        return video;
    }

    /**
     * Reads every video under the given policy and copies the matches into a new list. A video
     * matches only when its competitor list contains exactly this identifier string.
     */
    private List<Video> getAllAndFilterByCompetitorId(ReadPolicy readPolicy, String withCompetitorId) throws Exception {
        List<Video> receivedVideos = super.getAll(readPolicy);

        List<Video> videos = new ArrayList<>();

        for (Video receivedVideo : receivedVideos) {
            if (receivedVideo.getCompetitors().contains(withCompetitorId)) {
                videos.add(receivedVideo);
            }
        }

        return videos;
    }

    /**
     * Scans the whole list without stopping early, so if identifiers repeat the last match wins.
     * Returns null when nothing matches, which the public overload turns into a retry or an
     * exception.
     */
    private Video getByVideoId(ReadPolicy readPolicy, String withVideoId) throws Exception {
        Video selectedVideo = null;
        for (Video video : super.getAll(readPolicy)) {
            if (video.getIdentifier().equals(withVideoId)) {
                selectedVideo = video;
            }
        }

        return selectedVideo;
    }
}
