package com.alrebex.karatestars.domain.news.social;

import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link SocialNews} related data.
 */
public interface SocialNewsRepository {
    /**
     * A null or empty search term returns every post.
     */
    List<SocialNews> getAll(ReadPolicy readPolicy, String searchTerm) throws Exception;
}
