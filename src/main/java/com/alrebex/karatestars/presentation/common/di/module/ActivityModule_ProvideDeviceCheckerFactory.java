/*
 * Creates DeviceChecker objects by reading the Activity from a provider and calling
 * ActivityModule.provideDeviceChecker with it. The instance path get() and the static path
 * provideInstance share one code route, which ends in proxyProvideDeviceChecker and its null
 * check. create builds the factory from a module and a provider.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import android.app.Activity;

import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDeviceCheckerFactory implements Factory<DeviceChecker> {
  private final ActivityModule module;

  private final Provider<Activity> activityContextProvider;

  public ActivityModule_ProvideDeviceCheckerFactory(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public DeviceChecker get() {
    return provideInstance(module, activityContextProvider);
  }

  public static DeviceChecker provideInstance(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    // One Activity lookup is made per call, and the result is always a new PlayServicesChecker
    // built by the module.
    return proxyProvideDeviceChecker(module, activityContextProvider.get());
  }

  public static ActivityModule_ProvideDeviceCheckerFactory create(
      ActivityModule module, Provider<Activity> activityContextProvider) {
    return new ActivityModule_ProvideDeviceCheckerFactory(module, activityContextProvider);
  }

  public static DeviceChecker proxyProvideDeviceChecker(
      ActivityModule instance, Activity activityContext) {
    // A null checker is refused here with a NullPointerException, because the binding is not
    // declared nullable.
    return Preconditions.checkNotNull(
        instance.provideDeviceChecker(activityContext),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
