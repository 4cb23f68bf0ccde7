package com.alrebex.karatestars.data.competitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import android.app.Application;

import com.alrebex.karatestars.data.TestApi;
import com.alrebex.karatestars.data.competitor.local.RealmCompetitorDataSource;
import com.alrebex.karatestars.data.competitor.remote.RetrofitCompetitorDataSource;
import com.alrebex.karatestars.data.video.CachedVideoRepository;
import com.alrebex.karatestars.data.video.local.RealmVideoDataSource;
import com.alrebex.karatestars.data.video.remote.RetrofitVideoDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoNotFoundException;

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
public class CompetitorAndVideoRepositoryTest {
    private static final long WEEK = TimeUnit.DAYS.toMillis(7);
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
    public void filtersKeepStarsOrLegendsOfTheCountryCategoryAndName() throws Exception {
        api.enqueue(COMPETITORS);

        assertEquals("[c1, c2]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(true, null, null, ""))));
        assertEquals("/api/competitors", api.server.takeRequest().getPath());
        assertEquals("[c3]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(false, "", "", ""))));
        assertEquals("[c2]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(true, "JP", null, ""))));
        assertEquals("[c1]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(true, null, "kata", ""))));
        assertEquals("[c2]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(true, null, null, "ISHI"))));
        assertEquals("[]", ids(competitors.getAll(ReadPolicy.CACHE_FIRST, filter(false, "IT", null, ""))));
        assertEquals(1, api.server.getRequestCount());

        // The cached copy keeps links, videos and achievements grouped by header.
        Competitor cached = competitors.getAll(ReadPolicy.ONLY_CACHE, filter(true, null, null, "ana")).get(0);
        assertEquals("https://example.org/c1", cached.getLinks().web);
        assertEquals("[v1, v2]", cached.getVideos().toString());
        assertEquals("World", cached.getAchievements().get(0).getName());
        assertEquals(2, cached.getAchievements().get(0).getDetails().size());
        assertEquals("Cup", cached.getAchievements().get(1).getDetails().get(0).getName());
    }

    @Test
    public void getByIdReadsTheCacheThenTheNetwork() throws Exception {
        api.enqueue("[" + competitor("c1", "Ana Roble", "IT", "kata", "") + "]");
        assertEquals("Ana Roble", competitors.getById("c1").getName());
        assertEquals("Ana Roble", competitors.getById("c1").getName());
        assertEquals(1, api.server.getRequestCount());

        // Not in the valid cache: the network is asked.
        api.enqueue(COMPETITORS);
        assertEquals("Cai Ishi", competitors.getById("c3").getName());
        assertEquals(2, api.server.getRequestCount());

        // In neither: not found. Offline: a connection error, not "not found".
        api.enqueue(COMPETITORS);
        try {
            competitors.getById("c9");
            fail();
        } catch (CompetitorNotFoundException expected) {
        }
        api.enqueueError();
        try {
            competitors.getById("c9");
            fail();
        } catch (Exception e) {
            assertFalse(e instanceof CompetitorNotFoundException);
        }
    }

    @Test
    public void videosComeNewestFirstAndAreFoundById() throws Exception {
        CachedVideoRepository videos = new CachedVideoRepository(new RealmVideoDataSource(WEEK),
                new RetrofitVideoDataSource(api.retrofit));
        api.enqueue("[" + video("v1", 1, "2021-05-16T10:00:00Z", "c1")
                + "," + video("v2", 1, "2022-11-20T10:00:00Z", "c1")
                + "," + video("v3", 2, "2022-11-20T10:00:00+01:00", "c1\",\"c2")
                + "," + video("v4", 2, "2022-11-20T10:00:00Z", "c1")
                + "," + video("v5", 1, "2023-01-01T10:00:00Z", "c2") + "]");

        // Newest event first; on the same event date the higher order first.
        assertEquals("[v4, v2, v3, v1]", videoIds(videos.getByCompetitorId(ReadPolicy.CACHE_FIRST, "c1")));
        assertEquals("/api/videos", api.server.takeRequest().getPath());
        assertEquals("[v5, v3]", videoIds(videos.getByCompetitorId(ReadPolicy.CACHE_FIRST, "c2")));
        assertEquals("v5", videos.getByVideoId("v5").getIdentifier());
        assertEquals(1, api.server.getRequestCount());

        // A competitor missing from the cache, or an unknown video, is looked up on the network.
        api.enqueue("[" + video("v6", 1, "2020-01-01T10:00:00Z", "c3") + "]");
        assertEquals("[v6]", videoIds(videos.getByCompetitorId(ReadPolicy.CACHE_FIRST, "c3")));
        api.enqueue("[" + video("v6", 1, "2020-01-01T10:00:00Z", "c3") + "]");
        try {
            videos.getByVideoId("v9");
            fail();
        } catch (VideoNotFoundException expected) {
        }
        assertEquals(3, api.server.getRequestCount());
    }

    private static String competitor(String id, String name, String country, String category, String flags) {
        return "{\"identifier\":\"" + id + "\",\"name\":\"" + name + "\",\"mainImage\":\"img\",\"biography\":\"bio\","
                + "\"country\":\"" + country + "\",\"category\":\"" + category + "\","
                + "\"links\":{\"web\":\"https://example.org/" + id + "\"},\"videos\":[\"v1\",\"v2\"],"
                + "\"achievements\":[{\"name\":\"World\",\"details\":[{\"position\":1,\"name\":\"Final\",\"category\":\"Kata\"},"
                + "{\"position\":3,\"name\":\"Open\",\"category\":\"Kata\"}]},"
                + "{\"name\":\"Europe\",\"details\":[{\"position\":2,\"name\":\"Cup\",\"category\":\"Team\"}]}]"
                + flags + "}";
    }

    private static String video(String id, int order, String eventDate, String competitors) {
        return "{\"identifier\":\"" + id + "\",\"youtubeId\":\"y" + id + "\",\"title\":\"t\",\"subtitle\":\"s\","
                + "\"description\":\"d\",\"order\":" + order + ",\"eventDate\":\"" + eventDate + "\","
                + "\"createdDate\":\"2024-01-01T00:00:00Z\",\"competitors\":[\"" + competitors + "\"]}";
    }

    private static CompetitorFilter filter(boolean star, String country, String category, String query) {
        CompetitorFilter filter = new CompetitorFilter();
        filter.setStar(star);
        filter.setCountryId(country);
        filter.setCategoryId(category);
        filter.setQueryText(query);
        return filter;
    }

    private static String ids(List<Competitor> list) {
        List<String> ids = new ArrayList<>();
        for (Competitor competitor : list) {
            ids.add(competitor.getIdentifier());
        }
        return ids.toString();
    }

    private static String videoIds(List<Video> list) {
        List<String> ids = new ArrayList<>();
        for (Video video : list) {
            ids.add(video.getIdentifier());
        }
        return ids.toString();
    }
}
