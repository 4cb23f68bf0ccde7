/*
 * Joins a country cache with a remote country source; all reading and caching behaviour comes from
 * CachedRepository.
 */
package com.alrebex.karatestars.data.country;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.CachedRepository;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;

/**
 * Country repository
 */
public class CachedCountryRepository extends CachedRepository<Country> implements CountryRepository {

    /**
     * The constructor is the class's only member, so every method of CountryRepository is served
     * by the CachedRepository base.
     */
    public CachedCountryRepository(CacheDataSource<Country> local, ReadableDataSource<Country> remote) {
        super(local, remote);
    }
}
