package com.alrebex.karatestars.presentation.common.view

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * A list of sections, each one header row followed by its rows. Subclasses tell the counts and
 * make and bind the two kinds of holders; positions are mapped to (section, row) here.
 */
abstract class SectionDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // One entry per list position: the section and the row in it, or SECTION_ROW for the header.
    private var positions: List<Pair<Int, Int>> = emptyList()

    abstract fun getSectionsCount(): Int

    abstract fun getItemsCountInSection(section: Int): Int

    abstract fun onCreateSectionViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onCreateRowViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindSectionViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int)

    abstract fun onBindRowViewHolder(holder: RecyclerView.ViewHolder, sectionPosition: Int, rowPositionInSection: Int)

    /**
     * Reads the sections again and redraws the list; call it whenever the data changes.
     */
    fun notifyDataChanged() {
        positions = (0 until getSectionsCount()).flatMap { section ->
            (SECTION_ROW until getItemsCountInSection(section)).map { row -> Pair(section, row) }
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = positions.size

    override fun getItemViewType(position: Int): Int =
            if (positions[position].second == SECTION_ROW) VIEW_TYPE_SECTION else VIEW_TYPE_ROW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == VIEW_TYPE_SECTION) onCreateSectionViewHolder(parent) else onCreateRowViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (section, row) = positions[position]
        if (row == SECTION_ROW) {
            onBindSectionViewHolder(holder, section)
        } else {
            onBindRowViewHolder(holder, section, row)
        }
    }

    private companion object {
        const val SECTION_ROW = -1
        const val VIEW_TYPE_SECTION = 0
        const val VIEW_TYPE_ROW = 1
    }
}
