package com.alrebex.karatestars.presentation.competitor.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alrebex.karatestars.presentation.common.ActivityBase;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorDetailFragment;

/**
 * Hosts the detail of the competitor given in the intent, under the theme's action bar with up.
 */
public class CompetitorDetailActivity extends ActivityBase {

    private static final String COMPETITOR_ID = "competitorId";

    public static Intent createIntent(Context context, String competitorId) {
        Intent intent = new Intent(context, CompetitorDetailActivity.class);
        intent.putExtra(COMPETITOR_ID, competitorId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, CompetitorDetailFragment.newInstance(getIntent().getStringExtra(COMPETITOR_ID)))
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
