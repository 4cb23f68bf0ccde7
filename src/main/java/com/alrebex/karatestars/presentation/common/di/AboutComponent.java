/*
 * Dagger subcomponent, scoped per activity, that builds its graph from ActivityModule and
 * AboutModule and injects AboutFragment; instances come from the builder that
 * ApplicationComponent.aboutComponent() returns.
 */
package com.alrebex.karatestars.presentation.common.di;

import com.alrebex.karatestars.presentation.about.AboutFragment;
import com.alrebex.karatestars.presentation.common.di.module.AboutModule;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {ActivityModule.class,AboutModule.class})
public interface AboutComponent {

    void inject(AboutFragment aboutFragment);

    // The modules are passed to this builder before build() creates the component.
    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(ActivityModule activityModule);

        Builder aboutModule(AboutModule aboutModule);

        AboutComponent build();
    }
}
