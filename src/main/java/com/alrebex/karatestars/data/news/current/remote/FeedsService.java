/*
 * Retrofit endpoints that fetch a feed from a full URL given per call and parse the XML body into
 * an Atom or RSS model, emitted as an Observable.
 */
package com.alrebex.karatestars.data.news.current.remote;

import com.alrebex.karatestars.data.news.current.remote.model.atom.AtomFeed;
import com.alrebex.karatestars.data.news.current.remote.model.rss.RssFeed;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FeedsService {

    @GET
    Observable<AtomFeed> getAtomFeed(@Url String url);

    @GET
    Observable<RssFeed> getRssFeed(@Url String url);

}
