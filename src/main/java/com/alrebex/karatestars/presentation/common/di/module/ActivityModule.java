/*
 * Binds the current Activity and four activity-bound services into the activity-scoped graph: an
 * in-app navigator, an external navigator, a device checker and analytics. The Activity given to
 * the constructor is exposed through provideActivityContext. The other methods receive it back as
 * a graph parameter instead of reading the field, so all of them share that one Activity. The
 * activity scope lets a component reuse each object for its lifetime.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.analytics.FirebaseAnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.scope.ActivityScope;
import com.alrebex.karatestars.presentation.common.navigator.AppFirstExternalNavigator;
import com.alrebex.karatestars.presentation.common.navigator.TransitionAnimationNavigator;
import com.alrebex.karatestars.presentation.common.playservices.PlayServicesChecker;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {

    /**
     * Every request for Activity returns this same object, so each module instance serves exactly
     * one Activity.
     */
    private final Activity activityContext;

    public ActivityModule(Activity activityContext){
        this.activityContext = activityContext;
    }

    @ActivityScope
    @Provides
    Activity provideActivityContext(){
        return activityContext;
    }

    @ActivityScope
    @Provides
    Navigator provideNavigator(Activity activityContext){
        // Each binding wraps the Activity in a concrete class, and the component's consumers see
        // only the interface type.
        return new TransitionAnimationNavigator(activityContext);
    }

    @ActivityScope
    @Provides
    ExternalNavigator provideExternalNavigator(Activity activityContext){
        return new AppFirstExternalNavigator(activityContext);
    }

    @ActivityScope
    @Provides
    DeviceChecker provideDeviceChecker(Activity activityContext){
        return new PlayServicesChecker(activityContext);
    }


    @ActivityScope
    @Provides
    public AnalyticsService provideAnalyticsService(Activity activityContext){
        return new FirebaseAnalyticsService(activityContext);
    }
}
