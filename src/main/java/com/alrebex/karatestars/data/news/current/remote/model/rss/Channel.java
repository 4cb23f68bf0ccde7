package com.alrebex.karatestars.data.news.current.remote.model.rss;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

/**
 * The channel's own link is not mapped: feeds often carry both link and atom:link, and both have
 * the local name "link".
 */
@Root(name = "channel", strict = false)
public class Channel {

    @ElementList(entry = "item", inline = true, required = false)
    public List<FeedItem> items;
}
