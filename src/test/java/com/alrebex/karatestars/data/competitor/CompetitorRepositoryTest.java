/*
 * Checks the competitor repository's cache against the mock server. One test checks that a
 * competitor read from the network keeps its nested links, videos and achievements once it is
 * stored in Realm and read back. The other checks how getById chooses between cache, network,
 * not-found and connection errors. JSON fixtures are built as strings by competitor and search
 * criteria by filter, and the one-week validity keeps every stored row valid within a test.
 */
package com.alrebex.karatestars.data.competitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alrebex.karatestars.data.TestApi;
import com.alrebex.karatestars.data.competitor.local.RealmCompetitorDataSource;
import com.alrebex.karatestars.data.competitor.remote.RetrofitCompetitorDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CompetitorRepositoryTest {
    private static final long WEEK = TimeUnit.DAYS.toMillis(7);
    /**
     * Three competitors: c1 without an isStar key, c2 marked star, and c3 marked not star but
     * legend. Only c1 is read back, through a star filter, so it matches only if a missing isStar
     * counts as a star.
     */
    private static final String COMPETITORS = "["
            + competitor("c1", "Ana Roble", "IT", "kata", "") // isStar left out: a star
            + "," + competitor("c2", "Bo Ishi", "JP", "kumite", ",\"isStar\":true")
            + "," + competitor("c3", "Cai Ishi", "JP", "kata", ",\"isStar\":false,\"isLegend\":true")
            + "]";

    private TestApi api;
    private CachedCompetitorRepository competitors;

    @Before
    public void setUp() throws Exception {
        api = new TestApi();
        competitors = new CachedCompetitorRepository(new RealmCompetitorDataSource(WEEK),
                new RetrofitCompetitorDataSource(api.retrofit));
    }

    @After
    public void tearDown() throws Exception {
        api.server.shutdown();
    }

    @Test
    public void theCachedCopyKeepsLinksVideosAndGroupedAchievements() throws Exception {
        api.enqueue(COMPETITORS);
        // With an empty cache this first CACHE_FIRST read fetches and stores the whole list, and
        // its result is not checked.
        competitors.getAll(ReadPolicy.CACHE_FIRST, filter(true, null, null, ""));

        // The lower-case query "ana" matches "Ana Roble", so the text search ignores case, and
        // ONLY_CACHE makes the assertions read the stored copy rather than the network answer.
        Competitor cached = competitors.getAll(ReadPolicy.ONLY_CACHE, filter(true, null, null, "ana")).get(0);
        assertEquals("https://example.org/c1", cached.getLinks().web);
        assertEquals("[v1, v2]", cached.getVideos().toString());
        // Achievements keep their order and grouping: World holds two details (Final, Open) and
        // Europe holds one (Cup).
        assertEquals("World", cached.getAchievements().get(0).getName());
        assertEquals(2, cached.getAchievements().get(0).getDetails().size());
        assertEquals("Cup", cached.getAchievements().get(1).getDetails().get(0).getName());
    }

    @Test
    public void getByIdReadsTheCacheThenTheNetwork() throws Exception {
        api.enqueue("[" + competitor("c1", "Ana Roble", "IT", "kata", "") + "]");
        // The first call fills the cache from the network and the second is served from it, which
        // is why only one request is counted.
        assertEquals("Ana Roble", competitors.getById("c1").getName());
        assertEquals("Ana Roble", competitors.getById("c1").getName());
        assertEquals(1, api.server.getRequestCount());

        // Not in the valid cache: the network is asked.
        api.enqueue(COMPETITORS);
        assertEquals("Cai Ishi", competitors.getById("c3").getName());
        assertEquals(2, api.server.getRequestCount());

        // In neither: not found. Offline: a connection error, not "not found".
        api.enqueue(COMPETITORS);
        // c9 is in neither the cache nor the freshly fetched list, so the lookup must end in
        // CompetitorNotFoundException rather than an empty result.
        try {
            competitors.getById("c9");
            fail();
        } catch (CompetitorNotFoundException expected) {
        }
        // With the error queued, the same missing id must fail in a different way: a failed fetch
        // is reported as some other exception, not as not-found.
        api.enqueueError();
        try {
            competitors.getById("c9");
            fail();
        } catch (Exception e) {
            assertFalse(e instanceof CompetitorNotFoundException);
        }
    }

    /**
     * Every competitor gets the same image, biography, web link suffix, two videos and two
     * achievement groups. flags is spliced in before the closing brace and must begin with a comma
     * when it is not empty.
     */
    private static String competitor(String id, String name, String country, String category, String flags) {
        return "{\"identifier\":\"" + id + "\",\"name\":\"" + name + "\",\"mainImage\":\"img\",\"biography\":\"bio\","
                + "\"country\":\"" + country + "\",\"category\":\"" + category + "\","
                + "\"links\":{\"web\":\"https://example.org/" + id + "\"},\"videos\":[\"v1\",\"v2\"],"
                + "\"achievements\":[{\"name\":\"World\",\"details\":[{\"position\":1,\"name\":\"Final\",\"category\":\"Kata\"},"
                + "{\"position\":3,\"name\":\"Open\",\"category\":\"Kata\"}]},"
                + "{\"name\":\"Europe\",\"details\":[{\"position\":2,\"name\":\"Cup\",\"category\":\"Team\"}]}]"
                + flags + "}";
    }

    /**
     * Builds a search filter from its four criteria, and the tests here pass null country and
     * category and vary only star and query text.
     */
    private static CompetitorFilter filter(boolean star, String country, String category, String query) {
        CompetitorFilter filter = new CompetitorFilter();
        filter.setStar(star);
        filter.setCountryId(country);
        filter.setCategoryId(category);
        filter.setQueryText(query);
        return filter;
    }
}
