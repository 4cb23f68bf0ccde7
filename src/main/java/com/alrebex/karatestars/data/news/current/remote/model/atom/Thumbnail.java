/*
 * Reads only the url attribute of a thumbnail, which stays null when the attribute is missing.
 */
package com.alrebex.karatestars.data.news.current.remote.model.atom;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A media:thumbnail element.
 */
@Root(name = "thumbnail", strict = false)
public class Thumbnail {

    @Attribute(name = "url", required = false)
    public String url;
}
