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
        // Copied, as for current news, so the result is a separate list from the base repository's.
        return filterByText(new ArrayList<>(super.getAll(readPolicy)), searchTerm);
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
