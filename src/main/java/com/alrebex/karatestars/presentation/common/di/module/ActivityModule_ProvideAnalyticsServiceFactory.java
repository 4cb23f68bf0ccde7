/*
 * Produces AnalyticsService objects by fetching the Activity from its provider and passing it to
 * ActivityModule.provideAnalyticsService. get() routes through the static provideInstance and
 * proxyProvideAnalyticsService, so the same steps work without a factory instance. create is a
 * static constructor that takes the same arguments.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAnalyticsServiceFactory
    implements Factory<AnalyticsService> {
  private final ActivityModule module;

  private final Provider<Activity> activityContextProvider;

  public ActivityModule_ProvideAnalyticsServiceFactory(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public AnalyticsService get() {
    return provideInstance(module, activityContextProvider);
  }

  public static AnalyticsService provideInstance(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    // The Activity provider is read on every call, and the module builds a new
    // FirebaseAnalyticsService each time.
    return proxyProvideAnalyticsService(module, activityContextProvider.get());
  }

  public static ActivityModule_ProvideAnalyticsServiceFactory create(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    return new ActivityModule_ProvideAnalyticsServiceFactory(module, activityContextProvider);
  }

  public static AnalyticsService proxyProvideAnalyticsService(
      ActivityModule instance, Activity activityContext) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsService(activityContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
