/*
 * Wraps a Competitor match for the search's legends section.
 */
package com.alrebex.karatestars.domain.search

import com.alrebex.karatestars.domain.competitor.entity.Competitor

data class LegendSearchResult(val value: Competitor) : SearchResult()
