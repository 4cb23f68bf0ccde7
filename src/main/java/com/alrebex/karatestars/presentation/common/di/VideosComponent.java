/*
 * Activity-scoped Dagger subcomponent built from ActivityModule and VideosModule that injects two
 * targets: the video player activity and the competitor videos fragment.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;
import com.alrebex.karatestars.presentation.video.view.fragment.CompetitorVideosFragment;

import dagger.Subcomponent;

/**
 * Each built instance keeps its own ActivityScope bindings, so the player activity and the
 * fragment share them only when injected from the same instance.
 */
@ActivityScope
@Subcomponent(modules = {ActivityModule.class, VideosModule.class})
public interface VideosComponent {
    void inject(VideoPlayerActivity videoPlayerActivity);
    void inject(CompetitorVideosFragment competitorVideosFragment);

    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder videosModule(VideosModule videosModule);

        VideosComponent build();
    }
}
