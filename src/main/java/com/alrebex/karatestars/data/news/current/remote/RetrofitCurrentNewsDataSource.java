/*
 * Builds the current-news list from remote feeds. A config request names the feeds, and each feed
 * is fetched as RSS or Atom and mapped to CurrentNews. The per-feed results are zipped and
 * collected on the calling thread. Items from the last 31 days are kept and sorted newest first. A
 * failing feed contributes an empty list, but a failing config request throws out of getAll.
 */
package com.alrebex.karatestars.data.news.current.remote;

import com.alrebex.karatestars.data.common.ApiService;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.data.news.current.remote.mapper.NewsFeedMapper;
import com.alrebex.karatestars.data.news.current.remote.model.CurrentNewsConfig;
import com.alrebex.karatestars.data.news.current.remote.model.FeedSource;
import com.alrebex.karatestars.data.news.current.remote.model.atom.AtomFeed;
import com.alrebex.karatestars.data.news.current.remote.model.rss.RssFeed;
import com.alrebex.karatestars.domain.news.current.CurrentNews;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public class RetrofitCurrentNewsDataSource implements ReadableDataSource<CurrentNews> {

    /**
     * Uses its own OkHttp client and XML converter, separate from the injected Retrofit instance.
     */
    FeedsService feedsService;
    ApiService apiService;

    public RetrofitCurrentNewsDataSource(Retrofit retrofit) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();

        // Retrofit requires a base URL, but every FeedsService method takes an absolute @Url, so
        // requests go to each feed's own address.
        feedsService = new Retrofit.Builder()
                .baseUrl("https://fake.com")
                .client(client)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(FeedsService.class);

        // The injected Retrofit serves only the config request in getFeedSources.
        apiService = retrofit.create(ApiService.class);
    }

    @Override
    public List<CurrentNews> getAll() throws Exception {
        List<CurrentNews> result = new ArrayList<>();

        result.addAll(getFeedNews());

        return result;

    }

    /**
     * Blocks until every feed request has finished, then filters and sorts the combined items.
     */
    private List<CurrentNews> getFeedNews() throws Exception {

        final List<CurrentNews> result = new ArrayList<>();
        List<Observable<List<CurrentNews>>> feedObservables = new ArrayList<>();

        List<FeedSource> feedSources = getFeedSources();

        for (FeedSource feedSource : feedSources) {

            // Any type other than RSS, including an unknown one, is fetched as Atom; a null type
            // throws here.
            if (feedSource.type.equals(FeedSource.RSS)) {

                feedObservables.add(getNewsFromRss(feedSource));

            } else {
                feedObservables.add(getNewsFromAtom(feedSource));
            }

        }


        // zip waits for one list from each feed and emits them together as an array in feedSources
        // order. With no feed sources it completes without emitting, leaving result empty.
        Observable.zip(feedObservables, new Function<Object[], Object>() {
            @Override
            public Object apply(Object[] feedListResources) throws Exception {
                return feedListResources;
            }
        }).observeOn(Schedulers.io())
                .blockingForEach(new Consumer<Object>() {
                    @Override
                    public void accept(Object feedListsObj) throws Exception {

                        // Each element is the List produced by getNewsFromRss or getNewsFromAtom,
                        // so the unchecked cast holds.
                        for (Object feedListObj : (Object[]) feedListsObj) {
                            List<CurrentNews> currentNewsList = (List<CurrentNews>) feedListObj;
                            result.addAll(currentNewsList);
                        }

                    }
                });

        // Filtering first means only recent items are sorted.
        List<CurrentNews> newsFilteredByDays = filterByDays(result);

        Collections.sort(newsFilteredByDays, new Comparator<CurrentNews>() {
            @Override
            public int compare(CurrentNews oldNews, CurrentNews newNews) {
                return newNews.getSummary().getPubDate().getDate().compareTo(oldNews.getSummary().getPubDate().getDate());
            }
        });

        return newsFilteredByDays;
    }

    /**
     * Keeps items whose date is strictly after the moment 31 days before now. An item 30 days old
     * stays, and one 32 days old is dropped, as is one exactly at the cutoff.
     */
    private List<CurrentNews> filterByDays(List<CurrentNews> news) {
        final List<CurrentNews> result = new ArrayList<>();

        final Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        cal.add(Calendar.DATE, -31);

        Date daysBefore = cal.getTime();

        for (CurrentNews currentNews : news) {
            if (currentNews.getSummary().getPubDate().getDate().after(daysBefore)) {
                result.add(currentNews);
            }
        }

        return result;
    }

    /**
     * Maps the parsed RSS feed to domain items. Any error from the request, parsing or mapping is
     * printed and replaced by an empty list, so the zip in getFeedNews still completes with the
     * other feeds.
     */
    private Observable<List<CurrentNews>> getNewsFromRss(final FeedSource feedSource) {
        return feedsService.getRssFeed(feedSource.url)
                .map(new Function<RssFeed, List<CurrentNews>>() {
                    @Override
                    public List<CurrentNews> apply(RssFeed feed) throws Exception {
                        return NewsFeedMapper.mapRssFeed(feed, feedSource);
                    }
                })
                .onErrorReturn(new Function<Throwable, List<CurrentNews>>() {
                    @Override
                    public List<CurrentNews> apply(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        return new ArrayList<>();

                    }
                });
    }

    /**
     * Same error handling as getNewsFromRss, with the Atom request and mapper.
     */
    private Observable<List<CurrentNews>> getNewsFromAtom(final FeedSource feedSource) {
        return feedsService.getAtomFeed(feedSource.url)
                .map(new Function<AtomFeed, List<CurrentNews>>() {
                    @Override
                    public List<CurrentNews> apply(AtomFeed feed) throws Exception {
                        return NewsFeedMapper.mapAtomFeed(feed, feedSource);
                    }
                })
                .onErrorReturn(new Function<Throwable, List<CurrentNews>>() {
                    @Override
                    public List<CurrentNews> apply(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        return new ArrayList<>();

                    }
                });
    }

    /**
     * Synchronous request on the calling thread; its feeds list decides which feeds getFeedNews
     * fetches and in what order.
     */
    private List<FeedSource> getFeedSources() throws Exception {
        CurrentNewsConfig currentNewsConfig = apiService.getCurrentNewsConfig().execute().body();

        return currentNewsConfig.feeds;

    }
}
