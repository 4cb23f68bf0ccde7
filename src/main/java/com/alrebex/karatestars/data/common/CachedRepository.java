package com.alrebex.karatestars.data.common;

import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.io.IOException;
import java.util.List;

/**
 * Reads a cache and a remote source under a ReadPolicy:
 * CACHE_FIRST returns the cache while its values are valid and otherwise reads the network;
 * NETWORK_FIRST reads the network and replaces the cache with the result;
 * ONLY_CACHE returns whatever the cache holds, valid or not.
 * A failing network read is rethrown and leaves the cache untouched.
 */
public abstract class CachedRepository<T> {

    private final CacheDataSource<T> cacheDataSource;
    private final ReadableDataSource<T> remoteDataSource;

    public CachedRepository(CacheDataSource<T> cacheDataSource,
                            ReadableDataSource<T> remoteDataSource) {
        this.cacheDataSource = cacheDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    public synchronized List<T> getAll(ReadPolicy readPolicy) throws Exception {
        if (readPolicy == ReadPolicy.ONLY_CACHE
                || (readPolicy == ReadPolicy.CACHE_FIRST && cacheDataSource.areValidValues())) {
            return cacheDataSource.getAll();
        }

        return getAllFromNetwork();
    }

    private List<T> getAllFromNetwork() throws Exception {
        List<T> data = remoteDataSource.getAll();

        // The remote sources return a null body for an unsuccessful response.
        if (data == null) {
            throw new IOException("No data received from the server");
        }

        // refresh() only upserts, so the old rows are dropped first: rows the server no longer
        // sends would otherwise stay, with their old write times.
        cacheDataSource.invalidate();
        cacheDataSource.refresh(data);

        return data;
    }
}
