/*
 * Yields ExternalNavigator objects by taking the Activity from its provider and handing it to
 * ActivityModule.provideExternalNavigator. get() forwards to the static provideInstance, which
 * resolves the Activity and calls proxyProvideExternalNavigator. That proxy holds the null check,
 * and create offers a static way to build the factory.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideExternalNavigatorFactory
    implements Factory<ExternalNavigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityContextProvider;

  public ActivityModule_ProvideExternalNavigatorFactory(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ExternalNavigator get() {
    return provideInstance(module, activityContextProvider);
  }

  public static ExternalNavigator provideInstance(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    // The Activity is fetched from the provider each time, and the module returns a fresh
    // AppFirstExternalNavigator wrapping it.
    return proxyProvideExternalNavigator(module, activityContextProvider.get());
  }

  public static ActivityModule_ProvideExternalNavigatorFactory create(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    return new ActivityModule_ProvideExternalNavigatorFactory(module, activityContextProvider);
  }

  public static ExternalNavigator proxyProvideExternalNavigator(
      ActivityModule instance, Activity activityContext) {
    // The call fails with a NullPointerException carrying this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideExternalNavigator(activityContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
