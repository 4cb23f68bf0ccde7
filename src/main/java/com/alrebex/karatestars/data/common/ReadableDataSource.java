package com.alrebex.karatestars.data.common;

import java.util.List;

/**
 * A source the repositories can read everything from, such as a remote API.
 */
public interface ReadableDataSource<T> {

    List<T> getAll() throws Exception;
}
