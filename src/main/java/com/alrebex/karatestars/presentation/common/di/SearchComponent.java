/*
 * Activity-scoped Dagger subcomponent combining ActivityModule and SearchModule to inject
 * SearchActivity; its builder comes from ApplicationComponent.searchComponent().
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.SearchModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.search.SearchActivity;

import dagger.Subcomponent;

import org.jetbrains.annotations.NotNull;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class, SearchModule.class})
public interface SearchComponent {

    // The activity passed must not be null; its injected fields are filled from this component's
    // graph.
    void inject(@NotNull SearchActivity searchActivity);

    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder searchModule(SearchModule searchModule);

        SearchComponent build();
    }
}
