package com.alrebex.karatestars.data.common;

/**
 * A stored row that records when it was written, so CacheDB can tell whether it is still fresh.
 */
public interface ModelRootDB {

    Long getLastUpdateMillis();

    void setLastUpdateMillis(Long lastUpdateMillis);
}
