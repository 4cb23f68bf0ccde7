/*
 * Builds a GetCurrentNewsUseCase for Dagger from a current-news repository, an AsyncExecutor and a
 * MainThread. get() passes the stored providers to the static provideInstance, which resolves them
 * in that order and hands the values to proxyProvideCurrentNewsUseCase. That method calls
 * NewsModule.provideCurrentNewsUseCase, which constructs the use case, and rejects a null result.
 * Nothing is cached in the factory, so the @ActivityScope on the module method is not enforced by
 * this class.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideCurrentNewsUseCaseFactory implements Factory<GetCurrentNewsUseCase> {
  /**
   * Every get() runs the module method on this same instance.
   */
  private final NewsModule module;

  private final Provider<CurrentNewsRepository> currentNewsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Stores references only; no provider is queried and nothing is null-checked until get().
   */
  public NewsModule_ProvideCurrentNewsUseCaseFactory(
      NewsModule module,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.currentNewsRepositoryProvider = currentNewsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Delegates to the static path; each call runs the module method once.
   */
  @Override
  public GetCurrentNewsUseCase get() {
    return provideInstance(
        module, currentNewsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Resolves repository, executor and main thread in parameter order before the module is called.
   */
  public static GetCurrentNewsUseCase provideInstance(
      NewsModule module,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideCurrentNewsUseCase(
        module,
        currentNewsRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NewsModule_ProvideCurrentNewsUseCaseFactory create(
      NewsModule module,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new NewsModule_ProvideCurrentNewsUseCaseFactory(
        module, currentNewsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below; the module
   * method shown always returns a new object, so the check only matters if that method changes.
   */
  public static GetCurrentNewsUseCase proxyProvideCurrentNewsUseCase(
      NewsModule instance,
      CurrentNewsRepository currentNewsRepository,
      AsyncExecutor asyncExecutor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideCurrentNewsUseCase(currentNewsRepository, asyncExecutor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
