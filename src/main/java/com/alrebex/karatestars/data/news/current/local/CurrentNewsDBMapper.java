/*
 * Converts between stored CurrentNewsDB rows and domain CurrentNews objects. Reading shares one
 * NewsSource per source URL through a static map, and writing stamps the current time on both the
 * news row and its source row.
 */
package com.alrebex.karatestars.data.news.current.local;

import com.alrebex.karatestars.data.news.current.local.model.CurrentNewsDB;
import com.alrebex.karatestars.data.news.current.local.model.CurrentNewsSourceDB;
import com.alrebex.karatestars.domain.common.PubDate;
import com.alrebex.karatestars.domain.news.NewsSummary;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.NewsSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrentNewsDBMapper {

    /**
     * Shared by every call for the life of the class and never cleared here. Items with the same
     * source URL get the same NewsSource instance, and the first mapping for a URL wins, so later
     * name or image changes for that URL are not picked up.
     */
    private static Map<String, NewsSource> sourcesMap = new HashMap<>();

    public static List<CurrentNews> mapNews(List<CurrentNewsDB> newsDB){
        List<CurrentNews> result = new ArrayList<>();

        for (CurrentNewsDB currentNews: newsDB) {
            result.add(mapNews(currentNews));
        }

        return result;
    }

    public static CurrentNews mapNews(CurrentNewsDB currentNewsDB){

        // A source is built only when its URL has no entry yet; later items reuse the stored one.
        if(sourcesMap.get(currentNewsDB.getSource().getUrl()) == null) {
            NewsSource newsSource = mapNewsSourceDB(currentNewsDB.getSource());

            sourcesMap.put(currentNewsDB.getSource().getUrl(),newsSource);
        }

        // The stored publish date is epoch milliseconds, turned back into a Date wrapped in
        // PubDate.
        NewsSummary summary = new NewsSummary(currentNewsDB.getTitle(),currentNewsDB.getLink(),currentNewsDB.getImage(),new PubDate(new Date(currentNewsDB.getPubDate())));

        return new CurrentNews(summary,sourcesMap.get(currentNewsDB.getSource().getUrl()));
    }

    private static NewsSource mapNewsSourceDB(CurrentNewsSourceDB sourceDB) {
        return new NewsSource(sourceDB.getName(),sourceDB.getImage(),sourceDB.getUrl());
    }

    /**
     * Reverse of mapNews; the publish date goes back to milliseconds through getTime, so a round
     * trip keeps the same instant.
     */
    public static CurrentNewsDB mapNewsDB(CurrentNews currentNews){
        CurrentNewsDB currentNewsDB = new CurrentNewsDB();
        currentNewsDB.setLink(currentNews.getSummary().getLink());
        currentNewsDB.setImage(currentNews.getSummary().getImage());
        currentNewsDB.setTitle(currentNews.getSummary().getTitle());
        currentNewsDB.setPubDate(currentNews.getSummary().getPubDate().getTime());
        currentNewsDB.setLastUpdateMillis(System.currentTimeMillis());

        currentNewsDB.setSource(mapNewsSource(currentNews.getSource()));

        return currentNewsDB;
    }

    /**
     * Builds a new source row each time, without the shared map; rows for the same source meet in
     * Realm only when it merges them by key.
     */
    private static CurrentNewsSourceDB mapNewsSource(NewsSource source) {
        CurrentNewsSourceDB currentNewsSourceDB = new CurrentNewsSourceDB();

        currentNewsSourceDB.setUrl(source.getUrl());
        currentNewsSourceDB.setName(source.getName());
        currentNewsSourceDB.setImage(source.getImage());
        currentNewsSourceDB.setLastUpdateMillis(System.currentTimeMillis());

        return currentNewsSourceDB;
    }
}
