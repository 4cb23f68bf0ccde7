package com.alrebex.karatestars.domain.news.current;

import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link CurrentNews} related data.
 */
public interface CurrentNewsRepository {
    /**
     * A null or empty search term returns every news item.
     */
    List<CurrentNews> getAll(ReadPolicy readPolicy, String searchTerm) throws Exception;
}
