/*
 * Supplies AchievementsListAdapter instances. Each get() resolves the application from its
 * provider and passes it to CompetitorModule.provideAchievementsListAdapter. The result is checked
 * for null before being returned.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.competitor.view.adapter.AchievementsListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the application provider; nothing is cached between calls.
 */
public final class CompetitorModule_ProvideAchievementsListAdapterFactory implements Factory<AchievementsListAdapter> {
  private final CompetitorModule module;

  private final Provider<AndroidApplication> appProvider;

  public CompetitorModule_ProvideAchievementsListAdapterFactory(CompetitorModule module,
      Provider<AndroidApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public AchievementsListAdapter get() {
    return provideInstance(module, appProvider);
  }

  /**
   * Calls appProvider.get() on every invocation before the module is called.
   */
  public static AchievementsListAdapter provideInstance(CompetitorModule module,
      Provider<AndroidApplication> appProvider) {
    return proxyProvideAchievementsListAdapter(module, appProvider.get());
  }

  public static CompetitorModule_ProvideAchievementsListAdapterFactory create(
      CompetitorModule module, Provider<AndroidApplication> appProvider) {
    return new CompetitorModule_ProvideAchievementsListAdapterFactory(module, appProvider);
  }

  /**
   * If the module returns null, checkNotNull fails with the given message.
   */
  public static AchievementsListAdapter proxyProvideAchievementsListAdapter(
      CompetitorModule instance, AndroidApplication app) {
    return Preconditions.checkNotNull(instance.provideAchievementsListAdapter(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
