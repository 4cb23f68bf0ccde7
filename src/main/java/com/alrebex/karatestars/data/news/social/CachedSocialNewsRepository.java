package com.alrebex.karatestars.data.news.social;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;

import java.util.ArrayList;
import java.util.List;

public class CachedSocialNewsRepository extends CachedRepository<SocialNews> implements SocialNewsRepository {

    public CachedSocialNewsRepository(CacheDataSource<SocialNews> cache, ReadableDataSource<SocialNews> remote) {
        super(cache, remote);
    }

    @Override
    public List<SocialNews> getAll(ReadPolicy readPolicy, String searchTerm) throws Exception {
        List<SocialNews> data = new ArrayList<>(super.getAll(readPolicy));

        // As for current news, an empty cache under CACHE_FIRST is read from the server.
        if (data.size() == 0 && readPolicy == ReadPolicy.CACHE_FIRST) {
            data = getAll(ReadPolicy.NETWORK_FIRST);
        }

        return filterByText(data, searchTerm);
    }

    /**
     * Case-insensitive substring match on the title or the user's name. A null or empty term
     * returns the list unchanged.
     */
    private List<SocialNews> filterByText(List<SocialNews> socialNews, String searchTerm) {
        if (searchTerm == null || searchTerm.isEmpty()) {
            return socialNews;
        }

        List<SocialNews> filteredSocialNews = new ArrayList<>();
        String term = searchTerm.toLowerCase();

        for (SocialNews news : socialNews) {
            if (news.getSummary().getTitle().toLowerCase().contains(term)
                    || news.getUser().getName().toLowerCase().contains(term)) {
                filteredSocialNews.add(news);
            }
        }
        return filteredSocialNews;
    }
}
