package com.alrebex.karatestars.domain.search

import com.alrebex.karatestars.domain.news.social.SocialNews

/**
 * Wraps a SocialNews match for the social news search section.
 */
data class SocialNewsSearchResult(val value : SocialNews) : SearchResult()
