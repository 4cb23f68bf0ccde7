/*
 * Simple XML model of an Atom feed root; unmapped elements are ignored.
 */
package com.alrebex.karatestars.data.news.current.remote.model.atom;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

import java.util.List;

@Root(name = "feed", strict = false)
public class AtomFeed {

    /**
     * Null when no entry exists.
     */
    @ElementList(entry = "entry", inline = true, required = false)
    public List<Entry> entries;
}
