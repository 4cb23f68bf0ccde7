package com.alrebex.karatestars.presentation.common.widget;

import android.content.Context;

/**
 * Draws the theme's list divider between rows. The orientation is that of the list's
 * LinearLayoutManager (1 = vertical).
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
