package com.alrebex.karatestars.domain.video;

import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link Video} related data.
 */
public interface VideoRepository {
    /**
     * Returns the competitor's videos, newest first; empty when there are none.
     */
    List<Video> getByCompetitorId(ReadPolicy readPolicy, String withCompetitorId) throws Exception;

    /**
     * Throws VideoNotFoundException when no video has this identifier.
     */
    Video getByVideoId(String withVideoId) throws Exception;
}
