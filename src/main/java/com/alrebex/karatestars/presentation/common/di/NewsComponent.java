/*
 * Activity-scoped Dagger subcomponent that builds NewsFragment's dependencies from NewsModule and
 * ActivityModule; ApplicationComponent.newsComponent() returns its builder.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.news.NewsFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {NewsModule.class,ActivityModule.class})
public interface NewsComponent {

    void inject(NewsFragment newsFragment);

    // Module order in the annotation does not matter; the builder takes each module separately
    // before build().
    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder newsModule(NewsModule newsModule);

        NewsComponent build();
    }
}
