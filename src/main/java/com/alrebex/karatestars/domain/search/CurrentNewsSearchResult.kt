/*
 * Wraps a CurrentNews match for the search's current news section.
 */
package com.alrebex.karatestars.domain.search

import com.alrebex.karatestars.domain.news.current.CurrentNews

data class CurrentNewsSearchResult(val value : CurrentNews) : SearchResult()
