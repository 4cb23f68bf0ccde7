/*
 * Serves current news from a cache or the network through CachedRepository, then filters it by a
 * search term. With a cache-first read and an empty cache, it reads again network-first before
 * filtering. The filter matches the term against each item's title and source name, ignoring case.
 */
package com.alrebex.karatestars.data.news.current;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;

import java.util.ArrayList;
import java.util.List;

public class CachedCurrentNewsRepository extends CachedRepository<CurrentNews> implements CurrentNewsRepository {

    public CachedCurrentNewsRepository(CacheDataSource<CurrentNews>cache, ReadableDataSource<CurrentNews> remote) {
        super(cache, remote);
    }

    @Override
    public List<CurrentNews> getAll(ReadPolicy readPolicy, String searchTerm) throws Exception {
        // Copies the base result into a new list so the list from the data source is never
        // changed.
        List<CurrentNews> data = new ArrayList<>(super.getAll(readPolicy));

        //In case we have a Cache First policy we should get data from server when cache is empty
        if(data.size()==0 && readPolicy == ReadPolicy.CACHE_FIRST){
            // Calls the inherited one-argument getAll, not this overload, so there is no
            // recursion, and the network result skips the cache-first check.
            data = getAll(ReadPolicy.NETWORK_FIRST);
        }

        return filterByText(data, searchTerm);
    }

    /**
     * A null or empty term returns the same list object unfiltered; any other term builds a new
     * list and keeps the input order.
     */
    private List<CurrentNews> filterByText(List<CurrentNews> currentNews, String searchTerm) {
        List<CurrentNews> filteredCurrentNews;

        if (searchTerm == null || searchTerm.isEmpty()) {
            filteredCurrentNews = currentNews;
        } else {
            filteredCurrentNews = new ArrayList<>();
            for (CurrentNews news : currentNews) {
                // Matching is a lowercase substring test on either field. For example, "kata"
                // matches a title "Karate Kata Final", and it also matches when only the source
                // name contains it.
                if (news.getSummary().getTitle().toLowerCase().contains(searchTerm.toLowerCase())
                        || news.getSource().getName().toLowerCase().contains(searchTerm.toLowerCase())) {
                    filteredCurrentNews.add(news);
                }
            }
        }
        return filteredCurrentNews;
    }
}
