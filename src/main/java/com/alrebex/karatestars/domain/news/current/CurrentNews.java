package com.alrebex.karatestars.domain.news.current;

import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.domain.news.NewsSummary;

/**
 * A news item read from one of the RSS or Atom feeds.
 */
public class CurrentNews implements News {
    private NewsSummary summary;
    private NewsSource source;

    public CurrentNews(NewsSummary summary, NewsSource source) {
        this.summary = summary;
        this.source = source;
    }

    @Override
    public NewsSummary getSummary() {
        return summary;
    }

    public NewsSource getSource() {
        return source;
    }
}
