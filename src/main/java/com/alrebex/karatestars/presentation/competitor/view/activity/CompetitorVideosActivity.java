package com.alrebex.karatestars.presentation.competitor.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.common.ActivityBase;
import com.alrebex.karatestars.presentation.video.view.fragment.CompetitorVideosFragment;

/**
 * Hosts the videos of the competitor given in the intent. Its layout holds the app bar,
 * collapsing toolbar, image and swipe container that CompetitorVideosFragment looks up here.
 */
public class CompetitorVideosActivity extends ActivityBase {

    public static Intent createIntent(Context context, String competitorId) {
        Intent intent = new Intent(context, CompetitorVideosActivity.class);
        intent.putExtra(CompetitorVideosFragment.COMPETITOR_ID, competitorId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_competitor_videos);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState == null) {
            // The fragment has no factory: it reads the competitor id from its arguments.
            CompetitorVideosFragment fragment = new CompetitorVideosFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.competitor_videos_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
