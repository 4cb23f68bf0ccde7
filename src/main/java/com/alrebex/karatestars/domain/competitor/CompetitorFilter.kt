package com.alrebex.karatestars.domain.competitor

/**
 * Conditions a competitor must meet to be listed. star true keeps stars and false keeps legends; a
 * null or empty country or category means no restriction; the name must contain queryText,
 * ignoring case, so the empty default matches every name.
 */
class CompetitorFilter {
    var queryText = ""
    @get:JvmName("isStar") var star = true
    var countryId: String? = null
    var categoryId: String? = null
}
