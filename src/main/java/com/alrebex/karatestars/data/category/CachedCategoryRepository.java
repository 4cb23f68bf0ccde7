/*
 * Serves categories through the generic cache-or-network repository: the local store answers while
 * its rows are valid; otherwise the remote source answers, and its result replaces the stored
 * categories.
 */
package com.alrebex.karatestars.data.category;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Category repository
 */
public class CachedCategoryRepository extends CachedRepository<Category> implements CategoryRepository {

    /**
     * local decides validity and is rewritten after every network read; remote is read only when
     * local is invalid.
     */
    public CachedCategoryRepository(CacheDataSource<Category> local, ReadableDataSource<Category> remote) {
        super(local, remote);
    }

    /**
     * CategoryRepository takes no read policy, so categories are read cache first.
     */
    @Override
    public List<Category> getAll() throws Exception {
        return getAll(ReadPolicy.CACHE_FIRST);
    }
}
