/*
 * Builds a GetDataForFilterCompetitorsUseCase for Dagger from two repositories, one for countries
 * and one for categories, plus an AsyncExecutor and a MainThread. get() passes the stored
 * providers to the static provideInstance, which resolves all four in order and hands the values
 * to proxyProvideGetDataForFilterCompetitorsUseCase. That method calls
 * CompetitorsModule.provideGetDataForFilterCompetitorsUseCase and rejects a null result. The
 * factory keeps no instance between calls, so each get() runs the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.country.CountryRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory implements Factory<GetDataForFilterCompetitorsUseCase> {
  /**
   * The module instance on which every get() call runs the provider method.
   */
  private final CompetitorsModule module;

  /**
   * The country and category repository providers are two separate fields, and their order is kept
   * identical through the constructor, create, provideInstance and the module call; swapping two
   * same-position arguments in only one place would not compile here because the types differ, but
   * it would still change which value each parameter receives elsewhere.
   */
  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Stores references only; no provider is called and nothing is checked for null.
   */
  public CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Passes the providers on in field order; one module call per invocation, with no caching.
   */
  @Override
  public GetDataForFilterCompetitorsUseCase get() {
    return provideInstance(
        module,
        countryRepositoryProvider,
        categoryRepositoryProvider,
        executorProvider,
        mainThreadProvider);
  }

  /**
   * Calls get() on country, category, executor and main thread in that order, so a provider that
   * throws stops the later ones from being asked.
   */
  public static GetDataForFilterCompetitorsUseCase provideInstance(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideGetDataForFilterCompetitorsUseCase(
        module,
        countryRepositoryProvider.get(),
        categoryRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same argument order.
   */
  public static CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory create(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory(
        module,
        countryRepositoryProvider,
        categoryRepositoryProvider,
        executorProvider,
        mainThreadProvider);
  }

  /**
   * Takes already resolved values; a null instance throws on the call itself.
   */
  public static GetDataForFilterCompetitorsUseCase proxyProvideGetDataForFilterCompetitorsUseCase(
      CompetitorsModule instance,
      CountryRepository countryRepository,
      CategoryRepository categoryRepository,
      AsyncExecutor executor,
      MainThread mainThread) {
    // checkNotNull turns a null from the module into a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.provideGetDataForFilterCompetitorsUseCase(
            countryRepository, categoryRepository, executor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
