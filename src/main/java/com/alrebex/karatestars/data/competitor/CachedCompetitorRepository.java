/*
 * Serves competitor reads on top of the base class's cached list, adding lookup by id and
 * in-memory filtering. Both public methods fetch the full list through super.getAll with a
 * ReadPolicy and then scan it, so neither an id nor a filter is ever passed down to the data
 * sources. Both lock on the same instance monitor, so a lookup and a filtered read never run at
 * the same time on one repository.
 */
package com.alrebex.karatestars.data.competitor;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.ArrayList;
import java.util.List;

public class CachedCompetitorRepository
        extends CachedRepository<Competitor>
        implements CompetitorRepository {

    public CachedCompetitorRepository(CacheDataSource<Competitor> localDataSource,
                                      ReadableDataSource<Competitor> remoteDataSource) {

        super(localDataSource, remoteDataSource);
    }

    /**
     * Reads with CACHE_FIRST and repeats the read with NETWORK_FIRST only on a miss. A null after
     * both reads becomes CompetitorNotFoundException, so callers never receive null.
     */
    @Override
    public synchronized Competitor getById(String id) throws Exception {
        Competitor competitor = getById(ReadPolicy.CACHE_FIRST, id);

        if(competitor == null){
            competitor = getById(ReadPolicy.NETWORK_FIRST, id);

            if(competitor == null){
                throw new CompetitorNotFoundException("Competitor not found: " + id);
            }
        }

        return competitor;
    }

    /**
     * Linear scan with no early exit, so when several entries share an id the last one wins; null
     * means no entry matched.
     */
    private Competitor getById(ReadPolicy readPolicy, String id) throws Exception {
        Competitor competitor = null;

        List<Competitor> competitors = super.getAll(readPolicy);

        for (Competitor currentCompetitor : competitors) {
            if (currentCompetitor.getIdentifier().equals(id)) {
                competitor = currentCompetitor;
            }
        }
        return competitor;
    }

    @Override
    public List<Competitor> getAll(ReadPolicy readPolicy,
                                   CompetitorFilter filter) throws Exception {

        synchronized (this) {
            List<Competitor> competitors = super.getAll(readPolicy);

            List<Competitor> competitorFiltered = new ArrayList<>();

            if (competitors.size() > 0) {
                for (Competitor competitor : competitors) {
                    // A competitor is kept only if all four checks pass. The name test is a
                    // case-insensitive substring match, so query text "ab" keeps a name containing
                    // "AB" or "Ab".
                    if (isStarOrLegendFilterValid(filter.isStar(), competitor)
                            && isCountryFilterValid(filter.getCountryId(), competitor)
                            && isCategoryFilterValid(filter.getCategoryId(), competitor)
                            && competitor.getName().toLowerCase().contains(filter.getQueryText()
                            .toLowerCase())) {
                        competitorFiltered.add(competitor);
                    }
                }
            }
            return competitorFiltered;
        }
    }

    /**
     * A null or empty category filter lets every category pass.
     */
    private boolean isCategoryFilterValid(String categoryFilter, Competitor competitor) {
        return categoryFilter == null
                || categoryFilter.isEmpty()
                || competitor.getCategoryId().equals(categoryFilter);
    }

    /**
     * The same rule as the category check: null or empty means any country passes.
     */
    private boolean isCountryFilterValid(String countryFilter, Competitor competitor) {
        return countryFilter == null
                || countryFilter.isEmpty()
                || competitor.getCountryId().equals(countryFilter);
    }

    /**
     * This flag does not mean "any": true keeps only stars and false keeps only legends, so a
     * competitor who is neither is never returned by getAll. Example: with the flag false, a star
     * who is not a legend is dropped.
     */
    private boolean isStarOrLegendFilterValid(boolean isStarFilter, Competitor competitor) {
        return (isStarFilter && competitor.getIsStar())
                || (!isStarFilter && competitor.getIsLegend());
    }
}
