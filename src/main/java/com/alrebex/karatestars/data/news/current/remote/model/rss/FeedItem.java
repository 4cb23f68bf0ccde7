/*
 * Simple XML model of one RSS item: title, link, raw date text, enclosure image and two HTML
 * bodies, all optional.
 */
package com.alrebex.karatestars.data.news.current.remote.model.rss;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "item", strict = false)
public class FeedItem {

    @Element(name = "title", required = false)
    public String title;

    /**
     * The text of the link element, not an attribute as in Atom.
     */
    @Element(name = "link", required = false)
    public String link;

    /**
     * Raw text, not parsed here.
     */
    @Element(name = "pubDate", required = false)
    public String pubDate;

    /**
     * The item's image: the url of its enclosure.
     */
    @Path("enclosure")
    @Attribute(name = "url", required = false)
    public String image;

    /**
     * The content:encoded element's text; items without it leave this null.
     */
    @Namespace(prefix = "content", reference = "http://purl.org/rss/1.0/modules/content/")
    @Element(name = "encoded", data = true, required = false)
    public String encoded;

    @Element(name = "description", data = true, required = false)
    public String description;
}
