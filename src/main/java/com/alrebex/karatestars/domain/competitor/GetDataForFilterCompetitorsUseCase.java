/*
 * Gathers the two lists the competitor filter needs in one task run by asyncExecutor: countries
 * first, then categories. Both are posted together to the Callback through mainThread. If either
 * read throws, onConnectionError is posted instead, so onDataLoaded is never called with only one
 * of the lists. The repositories and executors are fixed at construction, and each execute call
 * carries only its callback.
 */
package com.alrebex.karatestars.domain.competitor;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;

import java.util.List;

/**
 * Loads the countries and categories the competitor filter dialog offers.
 */
public class GetDataForFilterCompetitorsUseCase {
    private final CountryRepository countryRepository;
    private final CategoryRepository categoryRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetDataForFilterCompetitorsUseCase(CountryRepository countryRepository,
                                              CategoryRepository categoryRepository,
                                              AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.countryRepository = countryRepository;
        this.categoryRepository = categoryRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * Both lists come from the cache while it is valid. If either read fails, only
     * onConnectionError is answered.
     */
    public void execute(Callback callback) {
        asyncExecutor.run(() -> {
            try {
                // Countries always use CACHE_FIRST here, whatever policy other screens pass, and
                // categories take no policy at all. The two reads run one after the other, so a
                // failure in the country read skips the category read entirely.
                List<Country> countries = countryRepository.getAll(ReadPolicy.CACHE_FIRST);
                List<Category> categories = categoryRepository.getAll();
                mainThread.post(() -> callback.onDataLoaded(countries, categories));
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onDataLoaded(List<Country> countries, List<Category> categories);

        void onConnectionError();
    }
}
