/*
 * Tests the two news repositories against the mock server. For current news, a Dispatcher answers
 * by path: the feed config comes from /api/news/config and each feed from its own path, so the
 * order in which the feeds are fetched does not matter. That test checks which items survive,
 * their order and which image each gets. The social-news test checks that searches on the cached
 * list match title or user name without new requests. Dates are relative to now, so the one-month
 * cut-off holds on any day the test runs.
 */
package com.alrebex.karatestars.data.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.alrebex.karatestars.data.TestApi;
import com.alrebex.karatestars.data.news.current.CachedCurrentNewsRepository;
import com.alrebex.karatestars.data.news.current.local.RealmCurrentNewsDataSource;
import com.alrebex.karatestars.data.news.current.remote.RetrofitCurrentNewsDataSource;
import com.alrebex.karatestars.data.news.social.CachedSocialNewsRepository;
import com.alrebex.karatestars.data.news.social.local.RealmSocialNewsDataSource;
import com.alrebex.karatestars.data.news.social.remote.RetrofitSocialNewsDataSource;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.social.SocialNews;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NewsRepositoryTest {
    private TestApi api;

    @Before
    public void setUp() throws Exception {
        api = new TestApi();
    }

    @After
    public void tearDown() throws Exception {
        api.server.shutdown();
    }

    @Test
    public void feedsAreMappedCutToTheLastMonthAndSortedNewestFirst() throws Exception {
        // Three feeds: plain RSS, an RSS feed with one bad date, and Atom. Each url is this mock
        // server's own address for its path.
        final String config = "{\"feeds\":["
                + feed("Rss", "/rss", "rss") + "," + feed("Bad dates", "/bad", "rss") + ","
                + feed("Atom", "/atom", "atom") + "]}";
        // RSS items are 1, 3, 5, 7 and 40 days old, and each offers its image differently. r1 has
        // an enclosure, which wins over its description image. r2 has content:encoded with
        // upper-case IMG and single quotes. r3 has a description img with another attribute first,
        // r4 has plain text and old has nothing.
        final String rss = rss(item("r1", rfc822(1), "<enclosure url=\"enclosure.png\" type=\"image/png\"/>"
                        + "<description><![CDATA[<img src=\"description.png\">]]></description>")
                + item("r2", rfc822(3), "<content:encoded><![CDATA[<p><IMG alt='' SRC='encoded.png'></p>]]>"
                        + "</content:encoded><description>text</description>")
                + item("r3", rfc822(5), "<description><![CDATA[a <img class=\"x\" src=\"description.png\"/>]]></description>")
                + item("r4", rfc822(7), "<description>no image</description>")
                + item("old", rfc822(40), ""));
        // b1 is dated one day back and would otherwise sort near the top, so its absence shows
        // that the bad date of its sibling removes the whole feed.
        final String bad = rss(item("b1", rfc822(1), "") + item("bad date", "yesterday", ""));
        // Atom entries are 2, 6 and 45 days old. a2's time carries a +02:00 offset, and a1's
        // thumbnail sits inside media:group after a media:title.
        final String atom = "<feed xmlns=\"http://www.w3.org/2005/Atom\" xmlns:media=\"http://search.yahoo.com/mrss/\">"
                + "<title>A</title><link rel=\"self\" href=\"self\"/>"
                + entry("a1", rfc3339(2, "Z"), "<media:group><media:title>x</media:title>"
                        + "<media:thumbnail url=\"thumb.jpg\" width=\"1\"/></media:group>")
                + entry("a2", rfc3339(6, "+02:00"), "")
                + entry("a old", rfc3339(45, "Z"), "")
                + "</feed>";
        // Any path not listed gets a 404.
        api.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                switch (request.getPath()) {
                    case "/api/news/config": return new MockResponse().setBody(config);
                    case "/rss": return new MockResponse().setBody(rss);
                    case "/bad": return new MockResponse().setBody(bad);
                    case "/atom": return new MockResponse().setBody(atom);
                    default: return new MockResponse().setResponseCode(404);
                }
            }
        });
        CachedCurrentNewsRepository repository = new CachedCurrentNewsRepository(
                new RealmCurrentNewsDataSource(TimeUnit.HOURS.toMillis(4)), new RetrofitCurrentNewsDataSource(api.retrofit));

        // A null search term asks for every item.
        List<CurrentNews> news = repository.getAll(ReadPolicy.CACHE_FIRST, null);

        // A feed with an unparseable date is left out whole; old items are left out.
        assertEquals("[r1, a1, r2, r3, a2, r4]", titles(news));
        assertEquals("enclosure.png", news.get(0).getSummary().getImage());
        assertEquals("thumb.jpg", news.get(1).getSummary().getImage());
        assertEquals("encoded.png", news.get(2).getSummary().getImage());
        assertEquals("description.png", news.get(3).getSummary().getImage());
        // a2, an Atom entry without media, gets an empty image, while r4, an RSS item without an
        // image, gets null, so the two feed kinds differ here.
        assertEquals("", news.get(4).getSummary().getImage());
        assertNull(news.get(5).getSummary().getImage());
        // The link comes from the entry's alternate link element, not from the feed's self link.
        assertEquals("https://example.org/a1", news.get(1).getSummary().getLink());
        // Each item carries the configured feed name as its source.
        assertEquals("Atom", news.get(1).getSource().getName());
        // Remembers however many requests the first read took, config plus feeds, so the next read
        // can be compared against it.
        int requests = api.server.getRequestCount();

        // Cached: the search term is matched on the cached items without a request.
        assertEquals("[r1, r2, r3, r4]", titles(repository.getAll(ReadPolicy.CACHE_FIRST, "RSS")));
        assertEquals(requests, api.server.getRequestCount());
    }

    @Test
    public void socialNewsAreFilteredOnTitleOrUserName() throws Exception {
        // One hour of validity keeps the three reads below on the same cached list.
        CachedSocialNewsRepository repository = new CachedSocialNewsRepository(
                new RealmSocialNewsDataSource(TimeUnit.HOURS.toMillis(1)), new RetrofitSocialNewsDataSource(api.retrofit));
        // Three posts dated 1, 2 and 3 days back. "kata" appears in the first title and, in upper
        // case, in the second post's user name, and not at all in the third post.
        api.enqueue("[" + post("Kata final tonight", "Dojo Daily", rfc3339(1, "Z"))
                + "," + post("New season", "Tatami KATA club", rfc3339(2, "Z"))
                + "," + post("Interview", "Dojo Daily", rfc3339(3, "Z")) + "]");

        assertEquals("[Kata final tonight, New season, Interview]", titles(repository.getAll(ReadPolicy.CACHE_FIRST, null)));
        assertEquals("/api/news/social", api.server.takeRequest().getPath());
        // CACHE_FIRST with a term reads the stored list, matching the first post by title and the
        // second through its user name, ignoring case.
        assertEquals("[Kata final tonight, New season]", titles(repository.getAll(ReadPolicy.CACHE_FIRST, "kata")));
        List<SocialNews> daily = repository.getAll(ReadPolicy.ONLY_CACHE, "dojo");
        assertEquals("[Kata final tonight, Interview]", titles(daily));
        assertEquals("Dojo Daily", daily.get(0).getUser().getName());
        assertEquals("https://example.org/Interview", daily.get(1).getSummary().getLink());
        // Both filtered reads used the cache, so only the first read made a request.
        assertEquals(1, api.server.getRequestCount());
    }

    /**
     * Builds one config entry whose url is this server's absolute address for path, and whose type
     * is rss or atom.
     */
    private String feed(String name, String path, String type) {
        return "{\"name\":\"" + name + "\",\"url\":\"" + api.server.url(path) + "\",\"image\":\"i\",\"type\":\"" + type + "\"}";
    }

    /**
     * Wraps items in an RSS channel that declares the content and atom namespaces, which the
     * content:encoded and atom:link elements need.
     */
    private static String rss(String items) {
        return "<rss xmlns:content=\"http://purl.org/rss/1.0/modules/content/\""
                + " xmlns:atom=\"http://www.w3.org/2005/Atom\"><channel><title>R</title><link>l</link>"
                + "<atom:link href=\"self\" rel=\"self\"/>" + items + "</channel></rss>";
    }

    /**
     * rest goes after pubDate inside the item, for an enclosure, a description or content:encoded.
     */
    private static String item(String title, String pubDate, String rest) {
        return "<item><title>" + title + "</title><link>https://example.org/" + title + "</link>"
                + "<pubDate>" + pubDate + "</pubDate>" + rest + "</item>";
    }

    private static String entry(String title, String published, String rest) {
        return "<entry><title>" + title + "</title><link rel=\"alternate\" href=\"https://example.org/" + title + "\"/>"
                + "<published>" + published + "</published>" + rest + "</entry>";
    }

    /**
     * A null date leaves the date key out, although the tests here always pass one.
     */
    private static String post(String title, String user, String date) {
        return "{\"title\":\"" + title + "\",\"link\":\"https://example.org/" + title + "\",\"image\":\"i\","
                + (date == null ? "" : "\"date\":\"" + date + "\",")
                + "\"user\":{\"name\":\"" + user + "\",\"image\":\"u\"}}";
    }

    /**
     * The English locale keeps day and month names fixed whatever the machine's default locale is.
     */
    private static String rfc822(int daysAgo) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(daysAgo(daysAgo));
    }

    /**
     * For "+02:00" the time is formatted in GMT+02:00 and the same suffix is appended, so the text
     * names the true instant, while "Z" maps to GMT.
     */
    private static String rfc3339(int daysAgo, String zone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone(zone.equals("Z") ? "GMT" : "GMT" + zone));
        return format.format(daysAgo(daysAgo)) + zone;
    }

    /**
     * Measured from the wall clock, so each item's age stays the same on any run day.
     */
    private static Date daysAgo(int days) {
        return new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days));
    }

    /**
     * Joins summary titles in list order, so the assertions check ordering too.
     */
    private static String titles(List<? extends News> news) {
        List<String> titles = new ArrayList<>();
        for (News item : news) {
            titles.add(item.getSummary().getTitle());
        }
        return titles.toString();
    }
}
