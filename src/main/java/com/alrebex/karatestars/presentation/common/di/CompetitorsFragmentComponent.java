/*
 * Fragment-scoped Dagger subcomponent, nested under the competitors activity component, that
 * injects the competitor list fragment and the filter dialog fragment from CompetitorsModule and
 * RateModule plus the inherited activity bindings.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule;
import com.alrebex.karatestars.presentation.common.di.module.RateModule;
import com.alrebex.karatestars.presentation.common.di.scope.FragmentScope;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorFilterDialogFragment;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorListFragment;

import dagger.Subcomponent;

/**
 * FragmentScope differs from the parent's ActivityScope, since Dagger rejects a subcomponent with
 * the same scope as an ancestor.
 */
@FragmentScope
@Subcomponent(modules = {CompetitorsModule.class, RateModule.class})
public interface CompetitorsFragmentComponent {
    void inject(CompetitorListFragment competitorListFragment);
    void inject(CompetitorFilterDialogFragment competitorFilterDialogFragment);

    @Subcomponent.Builder
    interface Builder {
        Builder competitorsModule(CompetitorsModule competitorsModule);

        Builder rateModule(RateModule rateModule);

        CompetitorsFragmentComponent build();
    }
}
