/*
 * Sealed base of all search hit wrappers, allowing exhaustive when checks.
 */
package com.alrebex.karatestars.domain.search

sealed class SearchResult
