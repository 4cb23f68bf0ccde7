/*
 * Converts parsed RSS and Atom feeds into CurrentNews items, each linked to one NewsSource built
 * from the feed's config entry. Dates are parsed through parseDate with a pattern per feed type,
 * giving null on a mismatch instead of failing. RSS items try three places to find an image. Atom
 * entries take a media thumbnail or an empty string.
 */
package com.alrebex.karatestars.data.news.current.remote.mapper;

import com.alrebex.karatestars.data.news.current.remote.model.FeedSource;
import com.alrebex.karatestars.data.news.current.remote.model.atom.AtomFeed;
import com.alrebex.karatestars.data.news.current.remote.model.atom.Entry;
import com.alrebex.karatestars.data.news.current.remote.model.rss.FeedItem;
import com.alrebex.karatestars.data.news.current.remote.model.rss.RssFeed;
import com.alrebex.karatestars.domain.common.PubDate;
import com.alrebex.karatestars.domain.news.NewsSummary;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.NewsSource;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewsFeedMapper {

    public static List<CurrentNews> mapRssFeed(RssFeed feed, FeedSource feedSource) {
        List<CurrentNews> result = new ArrayList<>();

        // One NewsSource instance is shared by every item of the feed.
        NewsSource source = new NewsSource(feedSource.name, feedSource.image, feedSource.url);

        // The English locale lets day and month names parse regardless of the device locale.
        // Creating a new formatter per call keeps concurrent mappings from sharing one.
        final SimpleDateFormat formatter = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.ENGLISH);

        String image;
        Date date;

        // Each item yields exactly one result, even when its date cannot be parsed.
        for (FeedItem item : feed.channel.items) {

            date = parseDate(formatter, item.pubDate);

            image = item.image;
            //if not found, try extract image from encoded content
            if (image == null || image.isEmpty()) {
                image = ImageExtractor.tryExtractImage(item.encoded);
            }
            //if not found, try extract image from description content
            if (image == null || image.isEmpty()) {
                image = ImageExtractor.tryExtractImage(item.description);
            }

            PubDate pubDate = new PubDate(date);
            NewsSummary newsSummary = new NewsSummary(item.title, item.link, image, pubDate);
            CurrentNews news = new CurrentNews(newsSummary, source);

            result.add(news);
        }

        return result;
    }

    /**
     * Returns null when the text doesn't match the pattern, after printing the stack trace, so the
     * item is still built with a null date.
     */
    private static Date parseDate(SimpleDateFormat formatter, String dateStr) {

        Date date = null;
        try {
            date = formatter.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public static List<CurrentNews> mapAtomFeed(AtomFeed feed, FeedSource feedSource) {
        List<CurrentNews> result = new ArrayList<>();

        NewsSource source = new NewsSource(feedSource.name, feedSource.image, feedSource.url);

        // XXX parses an RFC 3339 offset such as +01:00 or Z.
        final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX");
        String image;
        Date date;

        for (Entry entry : feed.entries) {

            date = parseDate(formatter, entry.published);

            // Uses the thumbnail URL only when both media and thumbnail exist; otherwise it uses
            // an empty string.
            image = entry.media != null && entry.media.thumbnail != null ? entry.media.thumbnail.url : "";

            PubDate pubDate = new PubDate(date);
            // The link comes from the href attribute, so every entry needs a link element.
            NewsSummary newsSummary = new NewsSummary(entry.title, entry.link.href, image, pubDate);
            CurrentNews news = new CurrentNews(newsSummary, source);

            result.add(news);
        }


        return result;
    }

}
