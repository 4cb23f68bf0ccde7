/*
 * Supplies Navigator objects by resolving the Activity from a provider and passing it to
 * ActivityModule.provideNavigator. The instance method get() and the static provideInstance follow
 * the same route into proxyProvideNavigator, which refuses a null result. create is the static
 * constructor.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.contracts.Navigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final ActivityModule module;

  private final Provider<Activity> activityContextProvider;

  public ActivityModule_ProvideNavigatorFactory(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public Navigator get() {
    return provideInstance(module, activityContextProvider);
  }

  public static Navigator provideInstance(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    // Each call performs one provider lookup, and the module then builds a new
    // TransitionAnimationNavigator.
    return proxyProvideNavigator(module, activityContextProvider.get());
  }

  public static ActivityModule_ProvideNavigatorFactory create(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    return new ActivityModule_ProvideNavigatorFactory(module, activityContextProvider);
  }

  public static Navigator proxyProvideNavigator(ActivityModule instance, Activity activityContext) {
    // Since the binding is not nullable, a null navigator from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideNavigator(activityContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
