/*
 * Supplies CompetitorListAdapter instances by calling
 * CompetitorsModule.provideCompetitorListAdapter, which takes no dependencies, and rejects a null
 * result.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.presentation.competitor.view.adapter.CompetitorListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds only the module, because this binding needs no providers.
 */
public final class CompetitorsModule_ProvideCompetitorListAdapterFactory implements Factory<CompetitorListAdapter> {
  private final CompetitorsModule module;

  public CompetitorsModule_ProvideCompetitorListAdapterFactory(CompetitorsModule module) {
    this.module = module;
  }

  @Override
  public CompetitorListAdapter get() {
    return provideInstance(module);
  }

  /**
   * With no providers to resolve, this goes straight to the module call.
   */
  public static CompetitorListAdapter provideInstance(CompetitorsModule module) {
    return proxyProvideCompetitorListAdapter(module);
  }

  public static CompetitorsModule_ProvideCompetitorListAdapterFactory create(
      CompetitorsModule module) {
    return new CompetitorsModule_ProvideCompetitorListAdapterFactory(module);
  }

  /**
   * If the module returns null, checkNotNull fails with the given message rather than returning
   * it.
   */
  public static CompetitorListAdapter proxyProvideCompetitorListAdapter(
      CompetitorsModule instance) {
    return Preconditions.checkNotNull(instance.provideCompetitorListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
