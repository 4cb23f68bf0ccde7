/*
 * The href attribute of an Atom link element; its other attributes are ignored.
 */
package com.alrebex.karatestars.data.news.current.remote.model.atom;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(name = "link", strict = false)
public class Link {

    @Attribute(name = "href", required = false)
    public String href;
}
