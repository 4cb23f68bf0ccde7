/*
 * Maps only the thumbnail out of a media group, ignoring its other children.
 */
package com.alrebex.karatestars.data.news.current.remote.model.atom;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * A media:group element.
 */
@Root(name = "group", strict = false)
public class Media {

    /**
     * Null when the group has no media:thumbnail.
     */
    @Namespace(prefix = "media", reference = "http://search.yahoo.com/mrss/")
    @Element(name = "thumbnail", required = false)
    public Thumbnail thumbnail;
}
