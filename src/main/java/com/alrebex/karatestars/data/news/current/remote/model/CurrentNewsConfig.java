package com.alrebex.karatestars.data.news.current.remote.model;

import java.util.List;

/**
 * The API's news configuration: the feeds the current news are read from.
 */
public class CurrentNewsConfig {
    public List<FeedSource> feeds;
}
