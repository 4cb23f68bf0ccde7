/*
 * Root of an RSS document; parsing fails without a channel element.
 */
package com.alrebex.karatestars.data.news.current.remote.model.rss;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "rss", strict = false)
public class RssFeed {

    @Element(name = "channel")
    public Channel channel;
}
