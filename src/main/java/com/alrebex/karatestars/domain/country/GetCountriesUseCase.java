/*
 * Fetches all countries through the repository inside a task given to asyncExecutor. The list, or
 * a connection error, is reported to the Callback through mainThread.post.
 */
package com.alrebex.karatestars.domain.country;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Loads every country, for showing competitors' countries.
 */
public class GetCountriesUseCase {
    private final CountryRepository countryRepository;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public GetCountriesUseCase(CountryRepository countryRepository, AsyncExecutor asyncExecutor,
                               MainThread mainThread) {
        this.countryRepository = countryRepository;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * readPolicy is passed straight to the repository, so the caller decides whether cached data
     * may answer. Any exception, whatever its kind, becomes onConnectionError, and an empty list
     * is delivered as a success.
     */
    public void execute(ReadPolicy readPolicy, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                List<Country> countries = countryRepository.getAll(readPolicy);
                mainThread.post(() -> callback.onCountriesLoaded(countries));
            } catch (Exception e) {
                mainThread.post(callback::onConnectionError);
            }
        });
    }

    public interface Callback {
        void onCountriesLoaded(List<Country> countries);

        void onConnectionError();
    }
}
