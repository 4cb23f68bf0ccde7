/*
 * Feeds a sectioned list from a list of AchievementHeader. SectionDetailAdapter asks for the
 * section count and each section's row count, then asks for header and row holders and binds them
 * by section and row index. setAchievements swaps the whole list and calls notifyDataChanged so
 * those counts are read again. Both holder kinds are anonymous plain ViewHolders, and each bind
 * looks its TextViews up by id.
 */
package com.alrebex.karatestars.presentation.competitor.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.competitor.entity.AchievementDetail;
import com.alrebex.karatestars.domain.competitor.entity.AchievementHeader;
import com.alrebex.karatestars.presentation.common.view.SectionDetailAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A competitor's achievements: one section per achievement group (its name as the header), one
 * row per result with its position, name and category.
 */
public class AchievementsListAdapter extends SectionDetailAdapter {

    /**
     * Starts empty, so both counts are zero before setAchievements. The list given later is kept
     * as the same reference, not copied.
     */
    private List<AchievementHeader> achievements = new ArrayList<>();

    public void setAchievements(List<AchievementHeader> achievements) {
        this.achievements = achievements;
        notifyDataChanged();
    }

    @Override
    public int getSectionsCount() {
        return achievements.size();
    }

    @Override
    public int getItemsCountInSection(int section) {
        // The row count comes straight from the header's details, so a header with no details
        // gives a section with zero rows.
        return achievements.get(section).getDetails().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateSectionViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competitor_achievement_header_content, parent, false)) {
        };
    }

    @Override
    public RecyclerView.ViewHolder onCreateRowViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.competitor_achievement_detail_content, parent, false)) {
        };
    }

    @Override
    public void onBindSectionViewHolder(RecyclerView.ViewHolder holder, int sectionPosition) {
        ((TextView) holder.itemView.findViewById(R.id.achievement_header_name))
                .setText(achievements.get(sectionPosition).getName());
    }

    @Override
    public void onBindRowViewHolder(RecyclerView.ViewHolder holder, int sectionPosition, int rowPositionInSection) {
        // The row index counts within its section. For example, section 1, row 0 is the first
        // detail of the second header.
        AchievementDetail detail = achievements.get(sectionPosition).getDetails().get(rowPositionInSection);
        View itemView = holder.itemView;
        ((TextView) itemView.findViewById(R.id.achievement_position)).setText(String.valueOf(detail.getPosition()));
        ((TextView) itemView.findViewById(R.id.achievement_name)).setText(detail.getName());
        ((TextView) itemView.findViewById(R.id.achievement_category)).setText(detail.getCategory());
    }
}
