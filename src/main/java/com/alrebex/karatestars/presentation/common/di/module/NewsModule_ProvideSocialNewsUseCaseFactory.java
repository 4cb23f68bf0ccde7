/*
 * Builds a GetSocialNewsUseCase for Dagger from a social-news repository, an AsyncExecutor and a
 * MainThread. get() passes the stored providers to the static provideInstance, which resolves them
 * in that order and passes the values to proxyProvideSocialNewsUseCase. That method calls
 * NewsModule.provideSocialNewsUseCase and rejects a null result. Because nothing is cached here,
 * each get() constructs a new use case through the module.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsModule_ProvideSocialNewsUseCaseFactory implements Factory<GetSocialNewsUseCase> {
  /**
   * Every get() runs the module method on this same instance.
   */
  private final NewsModule module;

  private final Provider<SocialNewsRepository> socialNewsRepositoryProvider;

  private final Provider<AsyncExecutor> executorProvider;

  private final Provider<MainThread> mainThreadProvider;

  /**
   * Stores references only; the providers are first queried by get().
   */
  public NewsModule_ProvideSocialNewsUseCaseFactory(
      NewsModule module,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    this.module = module;
    this.socialNewsRepositoryProvider = socialNewsRepositoryProvider;
    this.executorProvider = executorProvider;
    this.mainThreadProvider = mainThreadProvider;
  }

  /**
   * Delegates to the static path with the stored providers.
   */
  @Override
  public GetSocialNewsUseCase get() {
    return provideInstance(
        module, socialNewsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * Resolves repository, executor and main thread in parameter order; a provider that throws stops
   * the later ones.
   */
  public static GetSocialNewsUseCase provideInstance(
      NewsModule module,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return proxyProvideSocialNewsUseCase(
        module,
        socialNewsRepositoryProvider.get(),
        executorProvider.get(),
        mainThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static NewsModule_ProvideSocialNewsUseCaseFactory create(
      NewsModule module,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider,
      Provider<AsyncExecutor> executorProvider,
      Provider<MainThread> mainThreadProvider) {
    return new NewsModule_ProvideSocialNewsUseCaseFactory(
        module, socialNewsRepositoryProvider, executorProvider, mainThreadProvider);
  }

  /**
   * A null from the module becomes a NullPointerException carrying the message below, so no
   * consumer receives a null use case.
   */
  public static GetSocialNewsUseCase proxyProvideSocialNewsUseCase(
      NewsModule instance,
      SocialNewsRepository socialNewsRepository,
      AsyncExecutor asyncExecutor,
      MainThread mainThread) {
    return Preconditions.checkNotNull(
        instance.provideSocialNewsUseCase(socialNewsRepository, asyncExecutor, mainThread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
