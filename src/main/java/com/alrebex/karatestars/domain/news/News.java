package com.alrebex.karatestars.domain.news;

/**
 * Common contract of current news and social news: both carry a summary with the link to open.
 */
public interface News {
    NewsSummary getSummary();
}
