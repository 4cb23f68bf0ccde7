/*
 * Fetches the country list from the remote API and sorts it by name before returning it.
 */
package com.alrebex.karatestars.data.country.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.country.Country;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Retrofit;

/**
 * Retrofit Country data source
 */
public class RetrofitCountryDataSource implements ReadableDataSource<Country> {
    private Retrofit retrofit;

    public RetrofitCountryDataSource(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public List<Country> getAll() throws Exception {
        // Blocking call; the body is null for an unsuccessful response.
        List<Country> countries = retrofit.create(ApiService.class).getCountries().execute().body();
        // A missing body is passed on as null rather than sorted.
        if (countries == null) {
            return null;
        }

        // Sorts in place with String.compareTo, which is case-sensitive: uppercase letters come
        // before lowercase, so "Zambia" sorts before "angola".
        Collections.sort(countries, new Comparator<Country>() {
            @Override
            public int compare(Country o1, Country o2) {
                return o1.getName().compareTo(o2.getName());
            }
        });

        return countries;
    }
}
