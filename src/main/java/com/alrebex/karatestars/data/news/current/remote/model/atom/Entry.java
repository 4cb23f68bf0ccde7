/*
 * One Atom entry; any field whose element is absent stays null.
 */
package com.alrebex.karatestars.data.news.current.remote.model.atom;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "entry", strict = false)
public class Entry {

    @Element(name = "title", required = false)
    public String title;

    /**
     * Only the link's href attribute is read.
     */
    @Element(name = "link", required = false)
    public Link link;

    /**
     * Kept as the raw text; no date parsing happens here.
     */
    @Element(name = "published", required = false)
    public String published;

    /**
     * The entry's media:group.
     */
    @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
    @Element(name = "group", required = false)
    public Media media;
}
