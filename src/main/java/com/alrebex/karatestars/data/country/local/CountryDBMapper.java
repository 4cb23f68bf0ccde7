/*
 * Converts between stored CountryDB rows and domain Country objects, in both directions, with
 * static helpers.
 */
package com.alrebex.karatestars.data.country.local;

import com.alrebex.karatestars.domain.country.Country;

import java.util.ArrayList;
import java.util.List;

/**
 * Country mapper
 */
public class CountryDBMapper {

    /**
     * Keeps input order, one Country per row; an empty list gives an empty list.
     */
    public static List<Country> mapCountries(List<CountryDB> countries){
        List<Country> result = new ArrayList<>();

        for (CountryDB countryDB: countries) {
            result.add(mapCountry(countryDB));
        }

        return result;
    }

    public static Country mapCountry(CountryDB countryDB){

        return new Country(countryDB.getISO(),countryDB.getName());
    }

    public static CountryDB mapCountryDB(Country country){
        CountryDB countryDB = new CountryDB();
        countryDB.setName(country.getName());
        countryDB.setISO(country.getISO());
        // Stamping the current time here means each refresh resets the row's age, which freshness
        // checks on the stored rows can then read.
        countryDB.setLastUpdateMillis(System.currentTimeMillis());

        return countryDB;
    }
}
