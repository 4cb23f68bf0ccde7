package com.alrebex.karatestars.data.news.current.remote.model;

/**
 * One news feed of the config. Any type other than RSS is read as Atom.
 */
public class FeedSource {
    public static final String RSS = "rss";

    public String name;
    public String url;
    public String image;
    public String type;
}
