package com.alrebex.karatestars.data.common;

import java.util.List;

/**
 * A local store that keeps a copy of what a remote source returned.
 */
public interface CacheDataSource<T> extends ReadableDataSource<T> {

    /**
     * Reading the local store does not fail, so no exception is declared.
     */
    @Override
    List<T> getAll();

    /**
     * Writes the given values, replacing stored ones with the same key.
     */
    void refresh(List<T> data);

    /**
     * True while the stored values are present and fresh enough to be returned.
     */
    boolean areValidValues();

    /**
     * Drops every stored value.
     */
    void invalidate();
}
