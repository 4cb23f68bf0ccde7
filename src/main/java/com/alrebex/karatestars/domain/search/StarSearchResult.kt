package com.alrebex.karatestars.domain.search

import com.alrebex.karatestars.domain.competitor.entity.Competitor

/**
 * Wraps a competitor matched with star true, for the stars section.
 */
data class StarSearchResult(val value: Competitor) : SearchResult()
