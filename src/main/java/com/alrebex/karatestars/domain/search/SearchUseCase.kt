/*
 * Runs one text query against competitors twice (stars, then non-stars), then current news, then
 * social news. Each hit is wrapped in its SearchResult subtype and grouped under a section key.
 * Sections with no hits are left out, so an empty map means nothing matched. execute stores the
 * policy and query in fields that the private fetch helpers read, so two concurrent calls on one
 * instance would share them. Any repository exception propagates out of execute.
 */
package com.alrebex.karatestars.domain.search

import com.alrebex.karatestars.domain.common.ReadPolicy
import com.alrebex.karatestars.domain.competitor.CompetitorFilter
import com.alrebex.karatestars.domain.competitor.CompetitorRepository
import com.alrebex.karatestars.domain.competitor.entity.Competitor
import com.alrebex.karatestars.domain.news.current.CurrentNews
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository
import com.alrebex.karatestars.domain.news.social.SocialNews
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository

class SearchUseCase(private val competitorRepository: CompetitorRepository,
                    private val currentNewsRepository: CurrentNewsRepository,
                    private val socialNewsRepository: SocialNewsRepository) {

    /**
     * lateinit: a helper reading this before execute sets it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var readPolicy: ReadPolicy
    private var queryText: String = ""

    @Throws(Exception::class)
    fun execute(readPolicy: ReadPolicy, queryText: String): Map<String, List<SearchResult>> {
        this.readPolicy = readPolicy
        this.queryText = queryText

        // mutableMapOf keeps insertion order, so sections come out as stars, legends, current
        // news, social news.
        val groupedSearchResultMap = mutableMapOf<String, List<SearchResult>>()

        //Add stars section
        val starsList = getCompetitorsByText(true)

        if(starsList.isNotEmpty()) {
            groupedSearchResultMap["search_stars_section"] = starsList.map { StarSearchResult(it) }
        }

        //Add legends section
        val legendsList = getCompetitorsByText(false)

        if(legendsList.isNotEmpty()) {
            groupedSearchResultMap["search_legends_section"] = legendsList.map { LegendSearchResult(it) }
        }

        //Add Current News section
        val currentNewsList = getCurrentNewsByText()

        if(currentNewsList.isNotEmpty()) {
            groupedSearchResultMap["search_current_news_section"] = currentNewsList.map { CurrentNewsSearchResult(it) }
        }

        //Add Social News section
        val socialNewsList = getSocialNewsByText()

        if(socialNewsList.isNotEmpty()) {
            groupedSearchResultMap["search_social_news_section"] = socialNewsList.map { SocialNewsSearchResult(it) }
        }

        return groupedSearchResultMap
    }

    @Throws(Exception::class)
    private fun getCurrentNewsByText() : List<CurrentNews>
        = currentNewsRepository.getAll(readPolicy, queryText)

    @Throws(Exception::class)
    private fun getSocialNewsByText() : List<SocialNews>
            = socialNewsRepository.getAll(readPolicy, queryText)

    /**
     * isStar true feeds the stars section and false feeds the legends section; the query text is
     * copied into a fresh filter each call.
     */
    @Throws(Exception::class)
    private fun getCompetitorsByText(isStar: Boolean) : List<Competitor>
        = competitorRepository.getAll(
            readPolicy,
            CompetitorFilter().apply { this.queryText = this@SearchUseCase.queryText
                this.star = isStar
            }
    )
}
