/*
 * Drives the country repository through its read policies against the mock server and the Realm
 * store, with a cache valid for one day. The single test is a sequence in which each step depends
 * on the cache state left by the step before, so the order of its blocks matters. The server's
 * request count shows whether a read went to the network, and storeCountry writes rows straight
 * into Realm to fake old or unstamped entries.
 */
package com.alrebex.karatestars.data.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alrebex.karatestars.data.TestApi;
import com.alrebex.karatestars.data.country.CachedCountryRepository;
import com.alrebex.karatestars.data.country.local.CountryDB;
import com.alrebex.karatestars.data.country.local.RealmCountryDataSource;
import com.alrebex.karatestars.data.country.remote.RetrofitCountryDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.country.Country;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CachedRepositoryTest {
    private TestApi api;
    private CachedCountryRepository repository;

    @Before
    public void setUp() throws Exception {
        api = new TestApi();
        // With one day of validity, a row stamped two days back counts as expired, while rows just
        // stored from the network are valid.
        repository = new CachedCountryRepository(new RealmCountryDataSource(TimeUnit.DAYS.toMillis(1)),
                new RetrofitCountryDataSource(api.retrofit));
    }

    @After
    public void tearDown() throws Exception {
        api.server.shutdown();
    }

    @Test
    public void readPoliciesChooseBetweenCacheAndNetwork() throws Exception {
        // Empty cache: CACHE_FIRST reads the network and stores the answer.
        api.enqueue("[{\"iso\":\"ES\",\"name\":\"Spain\"},{\"iso\":\"FR\",\"name\":\"France\"}]");
        // Names come back sorted by name, France before Spain, although the server sent Spain
        // first.
        assertEquals("[France, Spain]", names(repository.getAll(ReadPolicy.CACHE_FIRST)));
        assertEquals("/api/countries", api.server.takeRequest().getPath());

        // Valid cache: no request.
        assertEquals(2, repository.getAll(ReadPolicy.CACHE_FIRST).size());
        assertEquals(1, api.server.getRequestCount());

        // NETWORK_FIRST replaces the cache: a country the server no longer sends is gone.
        api.enqueue("[{\"iso\":\"IT\",\"name\":\"Italy\"}]");
        assertEquals("[Italy]", names(repository.getAll(ReadPolicy.NETWORK_FIRST)));
        assertEquals("[Italy]", names(repository.getAll(ReadPolicy.ONLY_CACHE)));

        // Expired cache: ONLY_CACHE still returns it, CACHE_FIRST goes to the network.
        storeCountry("JP", "Japan", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2));
        assertEquals(2, repository.getAll(ReadPolicy.ONLY_CACHE).size());
        // The count stays at 2, from the first CACHE_FIRST read and the NETWORK_FIRST read, so
        // ONLY_CACHE did not ask the server even with an expired row present.
        assertEquals(2, api.server.getRequestCount());
        api.enqueue("[{\"iso\":\"EG\",\"name\":\"Egypt\"}]");
        // Japan's row is two days old, so the cache counts as expired and the network answer
        // replaces the whole cache, Italy and Japan included.
        assertEquals("[Egypt]", names(repository.getAll(ReadPolicy.CACHE_FIRST)));
        assertEquals(3, api.server.getRequestCount());

        // Network failure, the cache expired: rethrown, and the cache is kept.
        storeCountry("JP", "Japan", null);
        api.enqueueError();
        try {
            repository.getAll(ReadPolicy.CACHE_FIRST);
            fail();
        } catch (Exception expected) {
        }
        // Both rows are still listed, sorted by name, so the failed read deleted nothing.
        assertEquals("[Egypt, Japan]", names(repository.getAll(ReadPolicy.ONLY_CACHE)));
    }

    /**
     * Writes one row in its own Realm transaction, and copyToRealmOrUpdate replaces an existing
     * row with the same primary key, which the second Japan write relies on.
     */
    private static void storeCountry(String iso, String name, Long lastUpdateMillis) {
        CountryDB countryDB = new CountryDB();
        countryDB.setISO(iso);
        countryDB.setName(name);
        countryDB.setLastUpdateMillis(lastUpdateMillis);
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(countryDB));
        // Each getDefaultInstance call must be balanced by a close.
        realm.close();
    }

    /**
     * Joins names in list order, for example [France, Spain], so the assertions also check
     * ordering.
     */
    private static String names(List<Country> countries) {
        List<String> names = new ArrayList<>();
        for (Country country : countries) {
            names.add(country.getName());
        }
        return names.toString();
    }
}
