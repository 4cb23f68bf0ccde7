package com.alrebex.karatestars.domain.country;

import com.alrebex.karatestars.domain.common.ReadPolicy;

import java.util.List;

/**
 * Interface that represents a Repository for getting {@link Country} related data.
 */
public interface CountryRepository {
    List<Country> getAll(ReadPolicy readPolicy) throws Exception;
}
