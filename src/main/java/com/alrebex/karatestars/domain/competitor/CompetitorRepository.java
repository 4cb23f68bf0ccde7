package com.alrebex.karatestars.domain.competitor;

import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link Competitor} related data.
 */
public interface CompetitorRepository {
    /**
     * Throws CompetitorNotFoundException when no competitor has this id.
     */
    Competitor getById(String id) throws Exception;

    /**
     * Returns the competitors that pass every condition of the filter.
     */
    List<Competitor> getAll(ReadPolicy readPolicy, CompetitorFilter filter) throws Exception;
}
