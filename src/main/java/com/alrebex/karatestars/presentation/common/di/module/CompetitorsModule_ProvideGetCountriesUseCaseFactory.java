/*
 * Builds a GetCountriesUseCase for Dagger from a country repository, an AsyncExecutor and a
 * MainThread. get() passes the stored providers to the static provideInstance, which resolves them
 * in that order and gives the values to proxyProvideGetCountriesUseCase. That method calls
 * CompetitorsModule.provideGetCountriesUseCase and throws if it returns null. Nothing is cached,
 * so each get() builds through the module again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompetitorsModule_ProvideGetCountriesUseCaseFactory implements Factory<GetCountriesUseCase> {
  /**
   * Every get() runs the module method on this same instance.
   */
  private final CompetitorsModule module;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Only stores references; a null module or provider goes unnoticed until get().
   */
  public CompetitorsModule_ProvideGetCountriesUseCaseFactory(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Calls into the static path with the stored providers; one module call per invocation.
   */
  @Override
  public GetCountriesUseCase get() {
    return provideInstance(
        module, countryRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Resolves the three providers in parameter order before the module method runs.
   */
  public static GetCountriesUseCase provideInstance(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideGetCountriesUseCase(
        module,
        countryRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same arguments in the same order.
   */
  public static CompetitorsModule_ProvideGetCountriesUseCaseFactory create(
      CompetitorsModule module,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new CompetitorsModule_ProvideGetCountriesUseCaseFactory(
        module, countryRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException carrying the message below, so
   * consumers never receive null.
   */
  public static GetCountriesUseCase proxyProvideGetCountriesUseCase(
      CompetitorsModule instance,
      CountryRepository repository,
      AsyncExecutor executor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideGetCountriesUseCase(repository, executor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
