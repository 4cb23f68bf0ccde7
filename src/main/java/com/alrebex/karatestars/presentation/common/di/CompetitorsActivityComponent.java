/*
 * Activity-scoped Dagger subcomponent holding only ActivityModule; it injects nothing itself and
 * serves as the parent of the competitors fragment component.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class})
public interface CompetitorsActivityComponent {

    // Fragment components built here can use this component's activity bindings.
    CompetitorsFragmentComponent.Builder competitorsFragmentComponent();

    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        CompetitorsActivityComponent build();
    }

}
