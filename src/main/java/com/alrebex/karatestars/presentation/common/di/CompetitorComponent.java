/*
 * Activity-scoped Dagger subcomponent that wires ActivityModule and CompetitorModule into
 * CompetitorDetailFragment, created from the builder that
 * ApplicationComponent.competitorComponent() returns.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorDetailFragment;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class, CompetitorModule.class})
public interface CompetitorComponent {
    void inject(CompetitorDetailFragment competitorDetailFragment);

    // Set both modules here; build() then yields the component whose inject method fills the
    // fragment's fields.
    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder competitorModule(CompetitorModule competitorModule);

        CompetitorComponent build();
    }
}
