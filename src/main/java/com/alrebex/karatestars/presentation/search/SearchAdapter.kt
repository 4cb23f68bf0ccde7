/*
 * Shows search results as a sectioned RecyclerView list: each key of the map becomes a section
 * header, and that key's results become the rows beneath it. The SectionDetailAdapter base asks
 * for section and row counts, then calls the create and bind hooks with section and row positions.
 * Every lookup turns a section position into a key by walking the map's key order. Assigning
 * searchResults replaces the whole map and refreshes the list. A tap on a row passes the bound
 * result to the callback given at construction.
 */
package com.alrebex.karatestars.presentation.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.alrebex.karatestars.R
import com.alrebex.karatestars.domain.competitor.entity.Competitor
import com.alrebex.karatestars.domain.news.current.CurrentNews
import com.alrebex.karatestars.domain.news.social.SocialNews
import com.alrebex.karatestars.domain.search.CurrentNewsSearchResult
import com.alrebex.karatestars.domain.search.LegendSearchResult
import com.alrebex.karatestars.domain.search.SearchResult
import com.alrebex.karatestars.domain.search.SocialNewsSearchResult
import com.alrebex.karatestars.domain.search.StarSearchResult
import com.alrebex.karatestars.presentation.common.view.SectionDetailAdapter
import kotlinx.android.synthetic.main.item_search_row.view.*
import kotlinx.android.synthetic.main.item_search_section.view.*

class SearchAdapter(val onSearchResultClickListener: (SearchResult) -> Any) : SectionDetailAdapter() {

    // Only reassigning the property refreshes the list, because the setter is what calls
    // notifyDataChanged. Changing entries through another reference to the same map triggers no
    // refresh.
    var searchResults: Map<String, List<SearchResult>> = mutableMapOf()
        set(value) {
            field = value;
            notifyDataChanged();
        }

    override fun getSectionsCount(): Int = searchResults.keys.size

    override fun getItemsCountInSection(section: Int): Int {
        // elementAt walks the key set in iteration order, so section positions follow the map's
        // key order, and each lookup takes time linear in the section index.
        val key = searchResults.keys.elementAt(section);
        return searchResults.getValue(key).size
    }

    override fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_section, parent, false)

        return SectionViewHolder(view);
    }

    override fun onCreateRowViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_row, parent, false)

        return RowViewHolder(view);
    }

    override fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int) {
        (holder as SectionViewHolder).bindView(searchResults.keys.elementAt(sectionPosition));
    }

    // For example, with keys "stars" (2 results) and "legends" (3 results), sectionPosition 1 and
    // rowPositionInSection 2 bind the third legend result.
    override fun onBindRowViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int, rowPositionInSection: Int) {
        val key = searchResults.keys.elementAt(sectionPosition)

        val searchResultItem = searchResults.getValue(key)[rowPositionInSection]
        (holder as RowViewHolder).apply {
            bindView(searchResultItem)
            // The listener is set again on every bind because holders are recycled. It captures
            // searchResultItem, so a tap reports the item the row is showing now.
            itemView.setOnClickListener {
                onSearchResultClickListener(searchResultItem)
            }
        }
    }

    class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(section: String) {
            // A section key naming a string resource is shown translated, otherwise as is
            val resourceId = itemView.context.resources.getIdentifier(section, "string", itemView.context.packageName);
            // getIdentifier returns 0 when no string resource has that name, which selects the
            // raw-text branch.
            if (resourceId > 0) {
                itemView.search_section_text_view.text = itemView.context.getString(resourceId);
            } else {
                itemView.search_section_text_view.text = section;
            }

        }

    }

    class RowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindView(searchResultItem: SearchResult) {
            // The when is used as a statement, so a SearchResult subtype not listed here leaves
            // the row's texts and image unchanged.
            when (searchResultItem) {
                is StarSearchResult -> renderCompetitor(searchResultItem.value)
                is LegendSearchResult -> renderCompetitor(searchResultItem.value)
                is SocialNewsSearchResult -> renderSocialNews(searchResultItem.value)
                is CurrentNewsSearchResult -> renderCurrentNews(searchResultItem.value)

            }
        }

        /**
         * Stars and legends share one layout: the name is the title and the biography is the
         * subtitle.
         */
        private fun renderCompetitor(competitor: Competitor) {
            renderImage(competitor.mainImage);

            itemView.search_row_title_text_view.text = competitor.name

            itemView.search_row_subtitle_text_view.text = competitor.biography
        }

        private fun renderSocialNews(socialNews: SocialNews) {
            renderImage(socialNews.summary.image);

            itemView.search_row_title_text_view.text = socialNews.summary.title

            itemView.search_row_subtitle_text_view.text = socialNews.user.name
        }

        private fun renderCurrentNews(currentNews: CurrentNews) {
            renderImage(currentNews.summary.image);

            itemView.search_row_title_text_view.text = currentNews.summary.title

            itemView.search_row_subtitle_text_view.text = currentNews.source.name
        }

        /**
         * A null, empty or whitespace-only image hides the container with GONE, so it takes no
         * space. Otherwise the container is shown again and Picasso loads the string into the
         * image view. Visibility is set in both branches because a recycled row may carry either
         * state.
         */
        private fun renderImage(image: String?) {
            if (image.isNullOrBlank()) {
                itemView.search_row_image_container_view.visibility = View.GONE
            } else {
                itemView.search_row_image_container_view.visibility = View.VISIBLE
                Picasso.get()
                        .load(image)
                        .into(itemView.search_row_image_view)
            }
        }
    }

}
