/*
 * Builds SearchUseCase instances for Dagger from SearchModule.provideSearchInteractor. get
 * forwards the module and the three repository providers to provideInstance. provideInstance
 * resolves the competitor, current-news and social-news repositories in that order and passes them
 * to proxyProvideSearchInteractor, which fails with a fixed message when the module returns null.
 * The factory holds only the module and the providers, so each get call resolves the providers and
 * invokes the module method again.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.search.SearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchInteractorFactory implements Factory<SearchUseCase> {
  private final SearchModule module;

  /**
   * One provider for each repository the use case needs; their order matches the parameter order
   * of the module method.
   */
  private final Provider<CompetitorRepository> competitorRepositoryProvider;

  private final Provider<CurrentNewsRepository> currentNewsRepositoryProvider;

  private final Provider<SocialNewsRepository> socialNewsRepositoryProvider;

  public SearchModule_ProvideSearchInteractorFactory(
      SearchModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider) {
    this.module = module;
    this.competitorRepositoryProvider = competitorRepositoryProvider;
    this.currentNewsRepositoryProvider = currentNewsRepositoryProvider;
    this.socialNewsRepositoryProvider = socialNewsRepositoryProvider;
  }

  @Override
  public SearchUseCase get() {
    return provideInstance(
        module,
        competitorRepositoryProvider,
        currentNewsRepositoryProvider,
        socialNewsRepositoryProvider);
  }

  /**
   * Static, so a caller can build the use case from providers without first creating a factory.
   * Each provider's get runs exactly once per call, and if any of them throws, the module method
   * is never reached.
   */
  public static SearchUseCase provideInstance(
      SearchModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider) {
    return proxyProvideSearchInteractor(
        module,
        competitorRepositoryProvider.get(),
        currentNewsRepositoryProvider.get(),
        socialNewsRepositoryProvider.get());
  }

  public static SearchModule_ProvideSearchInteractorFactory create(
      SearchModule module,
      Provider<CompetitorRepository> competitorRepositoryProvider,
      Provider<CurrentNewsRepository> currentNewsRepositoryProvider,
      Provider<SocialNewsRepository> socialNewsRepositoryProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(
        module,
        competitorRepositoryProvider,
        currentNewsRepositoryProvider,
        socialNewsRepositoryProvider);
  }

  /**
   * Takes repositories that are already resolved, so it can be called directly when no providers
   * are at hand.
   */
  public static SearchUseCase proxyProvideSearchInteractor(
      SearchModule instance,
      CompetitorRepository competitorRepository,
      CurrentNewsRepository currentNewsRepository,
      SocialNewsRepository socialNewsRepository) {
    return Preconditions.checkNotNull(
        instance.provideSearchInteractor(
            competitorRepository, currentNewsRepository, socialNewsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
