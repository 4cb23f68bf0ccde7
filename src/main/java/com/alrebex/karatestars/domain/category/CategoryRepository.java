package com.alrebex.karatestars.domain.category;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link Category} related data.
 */
public interface CategoryRepository {
    /**
     * Returns every category. Failures surface as thrown exceptions.
     */
    List<Category> getAll() throws Exception;
}
