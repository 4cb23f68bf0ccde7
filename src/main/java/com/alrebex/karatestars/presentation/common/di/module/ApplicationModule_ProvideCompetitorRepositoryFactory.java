/*
 * Builds a CompetitorRepository from a CacheDataSource of Competitor and a ReadableDataSource of
 * Competitor. Each get() asks both providers for a value, the cache first and the remote one
 * second. It hands them to ApplicationModule.provideCompetitorRepository and rejects a null
 * repository. Whether those sources are shared between calls depends on the providers, because
 * this factory stores only the providers.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCompetitorRepositoryFactory implements Factory<CompetitorRepository> {
  private final ApplicationModule module;

  /**
   * Queried once per get() to obtain the cache argument.
   */
  private final Provider<CacheDataSource<Competitor>> competitorCacheProvider;

  /**
   * Queried once per get(), after the cache provider, to obtain the remote source argument.
   */
  private final Provider<ReadableDataSource<Competitor>> remoteCompetitorDataSourceProvider;

  public ApplicationModule_ProvideCompetitorRepositoryFactory(ApplicationModule module,
      Provider<CacheDataSource<Competitor>> competitorCacheProvider,
      Provider<ReadableDataSource<Competitor>> remoteCompetitorDataSourceProvider) {
    this.module = module;
    this.competitorCacheProvider = competitorCacheProvider;
    this.remoteCompetitorDataSourceProvider = remoteCompetitorDataSourceProvider;
  }

  @Override
  public CompetitorRepository get() {
    return provideInstance(module, competitorCacheProvider, remoteCompetitorDataSourceProvider);
  }

  public static CompetitorRepository provideInstance(ApplicationModule module,
      Provider<CacheDataSource<Competitor>> competitorCacheProvider,
      Provider<ReadableDataSource<Competitor>> remoteCompetitorDataSourceProvider) {
    // Left-to-right argument evaluation fixes the order as cache then remote. An exception from
    // either provider propagates before the module runs.
    return proxyProvideCompetitorRepository(module, competitorCacheProvider.get(), remoteCompetitorDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideCompetitorRepositoryFactory create(ApplicationModule module,
      Provider<CacheDataSource<Competitor>> competitorCacheProvider,
      Provider<ReadableDataSource<Competitor>> remoteCompetitorDataSourceProvider) {
    return new ApplicationModule_ProvideCompetitorRepositoryFactory(module, competitorCacheProvider, remoteCompetitorDataSourceProvider);
  }

  public static CompetitorRepository proxyProvideCompetitorRepository(ApplicationModule instance,
      CacheDataSource<Competitor> competitorCache, ReadableDataSource<Competitor> remoteCompetitorDataSource) {
    // The cache goes first and the remote source second, matching the module method's parameters.
    // A null repository from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideCompetitorRepository(competitorCache, remoteCompetitorDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
