/*
 * Builds and holds the application's object graph: one app-wide component plus one child component
 * per screen, each handing ready-made presenters, adapters and use cases to the Android objects
 * passed to its inject methods. The app-wide part is built from a required ApplicationModule and
 * keeps memoized providers for the context, Retrofit, the caches, remote sources and repositories,
 * the executors and the settings and notification services. Each child component is an inner
 * class, so it reads those app-wide providers directly and adds its own providers built from its
 * ActivityModule and screen module. Nothing is created while the graph is wired; an object is made
 * on the first get() of its provider and reused after that. A caller must build the component
 * through builder(), set the module, call build(), then call inject or open a child builder.
 */
package com.alrebex.karatestars.presentation.common.di;

import android.app.Activity;

import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.NotificationParser;
import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;
import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;
import com.alrebex.karatestars.domain.search.SearchUseCase;
import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SettingsRepository;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoRepository;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.AndroidApplication_MembersInjector;
import com.alrebex.karatestars.presentation.about.AboutFragment;
import com.alrebex.karatestars.presentation.about.AboutFragment_MembersInjector;
import com.alrebex.karatestars.presentation.about.AboutPresenter;
import com.alrebex.karatestars.presentation.browser.BrowserFragment;
import com.alrebex.karatestars.presentation.browser.BrowserFragment_MembersInjector;
import com.alrebex.karatestars.presentation.browser.BrowserPresenter;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.CancellableExecutor;
import com.alrebex.karatestars.presentation.common.contracts.DeviceChecker;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;
import com.alrebex.karatestars.presentation.common.di.module.AboutModule;
import com.alrebex.karatestars.presentation.common.di.module.AboutModule_ProvideAboutPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule_ProvideActivityContextFactory;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule_ProvideAnalyticsServiceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule_ProvideDeviceCheckerFactory;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule_ProvideExternalNavigatorFactory;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule_ProvideNavigatorFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideAdsLoaderFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideAskForRateThresholdsFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCategoryCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCategoryRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCompetitorCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCompetitorRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCountryCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCountryRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCurrentNewsCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideCurrentNewsRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideGetSettingsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideMainThreadFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideNotificationGeneratorFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideNotificationSenderFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideNotificationsSubscriberFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRateStatsRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideReceiveNotificationUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteCategoryDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteCompetitorDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteCountryDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteNewsDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRemoteVideoDataSourceFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideSaveSettingsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideSettingsRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideSocialNewsCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideSocialNewsRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideThreadExecutorFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideVideoCacheFactory;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule_ProvideVideoRepositoryFactory;
import com.alrebex.karatestars.presentation.common.di.module.BrowserModule;
import com.alrebex.karatestars.presentation.common.di.module.BrowserModule_ProvideBrowserPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule_ProvideAchievementsListAdapterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule_ProvideCompetitorDetailPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideCompetitorFilterPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideCompetitorListAdapterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideCompetitorListPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideGetCompetitorsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideGetCountriesUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule_ProvideCurrentNewsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule_ProvideNewsAdapterFactory;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule_ProvideNewsPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule_ProvideSocialNewsUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.NotificationModule;
import com.alrebex.karatestars.presentation.common.di.module.NotificationModule_ProvideNotificationParserFactory;
import com.alrebex.karatestars.presentation.common.di.module.NotificationModule_ProvideSendNotificationPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.NotificationModule_ProvideSendNotificationUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.RateModule;
import com.alrebex.karatestars.presentation.common.di.module.RateModule_ProvideAskForRatePresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.RateModule_ProvideNoRateUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.RateModule_ProvideReminderRateUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.RateModule_ProvideYesRateUseCaseFactory;
import com.alrebex.karatestars.presentation.common.di.module.SearchModule;
import com.alrebex.karatestars.presentation.common.di.module.SearchModule_ProvideExecutorFactory;
import com.alrebex.karatestars.presentation.common.di.module.SearchModule_ProvideSearchInteractorFactory;
import com.alrebex.karatestars.presentation.common.di.module.SearchModule_ProvideSearchPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.SettingsModule;
import com.alrebex.karatestars.presentation.common.di.module.SettingsModule_ProvideSettingsPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule_ProvideCompetitorVideosListAdapterFactory;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule_ProvideCompetitorVideosListPresenterFactory;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule_ProvideGetCompetitorVideoInteractorFactory;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule_ProvideGetCompetitorVideosInteractorFactory;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule_ProvideVideoPlayerPresenterFactory;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorDetailPresenter;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorFilterPresenter;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorListPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.AchievementsListAdapter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.CompetitorListAdapter;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorDetailFragment;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorDetailFragment_MembersInjector;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorFilterDialogFragment;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorFilterDialogFragment_MembersInjector;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorListFragment;
import com.alrebex.karatestars.presentation.competitor.view.fragment.CompetitorListFragment_MembersInjector;
import com.alrebex.karatestars.presentation.news.NewsAdapter;
import com.alrebex.karatestars.presentation.news.NewsFragment;
import com.alrebex.karatestars.presentation.news.NewsFragment_MembersInjector;
import com.alrebex.karatestars.presentation.news.NewsPresenter;
import com.alrebex.karatestars.presentation.notification.MessagingService;
import com.alrebex.karatestars.presentation.notification.MessagingService_MembersInjector;
import com.alrebex.karatestars.presentation.notification.NotificationsSubscriber;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationActivity_MembersInjector;
import com.alrebex.karatestars.presentation.notification.send.SendNotificationPresenter;
import com.alrebex.karatestars.presentation.rate.presenter.AskForRatePresenter;
import com.alrebex.karatestars.presentation.search.SearchActivity;
import com.alrebex.karatestars.presentation.search.SearchActivity_MembersInjector;
import com.alrebex.karatestars.presentation.search.SearchPresenter;
import com.alrebex.karatestars.presentation.settings.SettingsFragment;
import com.alrebex.karatestars.presentation.settings.SettingsFragment_MembersInjector;
import com.alrebex.karatestars.presentation.settings.SettingsPresenter;
import com.alrebex.karatestars.presentation.video.presenter.CompetitorVideosListPresenter;
import com.alrebex.karatestars.presentation.video.presenter.VideoPlayerPresenter;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity_MembersInjector;
import com.alrebex.karatestars.presentation.video.view.adapter.CompetitorVideosListAdapter;
import com.alrebex.karatestars.presentation.video.view.fragment.CompetitorVideosFragment;
import com.alrebex.karatestars.presentation.video.view.fragment.CompetitorVideosFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Implements ApplicationComponent by keeping one Provider field per app-level binding. Each field
 * is filled once in initialize and is read afterwards by this class's inject helpers and by every
 * nested child component, so all children of one instance share the same app-level objects.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Root of the app-level graph: the settings repository, notification generator, ads loader, rate
   * stats repository and the achievements adapter all take this provider.
   */
  private Provider<AndroidApplication> provideApplicationContextProvider;

  /**
   * Feeds both the get-settings and save-settings use cases, so reads and writes go through one
   * repository object.
   */
  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * Read by the notifications subscriber here, and by the video player and settings presenters in
   * their child components.
   */
  private Provider<GetSettingsUseCase> provideGetSettingsUseCaseProvider;

  /**
   * Consumed only by injectAndroidApplication.
   */
  private Provider<NotificationsSubscriber> provideNotificationsSubscriberProvider;

  /**
   * Shared by the receive-notification use case here and the send-notification use case in the
   * notifications child component, so both use the same generator instance.
   */
  private Provider<NotificationGenerator> provideNotificationGeneratorProvider;

  /**
   * Each use-case factory in this file that takes it also takes provideMainThreadProvider right
   * after it, so the pair travels together to the competitor, country, filter, rate, video, news
   * and notification use cases.
   */
  private Provider<AsyncExecutor> provideThreadExecutorProvider;

  /**
   * Paired with provideThreadExecutorProvider in every use-case factory that takes an executor.
   */
  private Provider<MainThread> provideMainThreadProvider;

  /**
   * The ReceiveNotificationUseCase that MessagingService receives.
   */
  private Provider<ReceiveNotificationUseCase> provideReceiveNotificationUseCaseProvider;

  /**
   * Takes no dependencies; together with provideRemoteCompetitorDataSourceProvider it is one of
   * the two inputs to the competitor repository.
   */
  private Provider<CacheDataSource<Competitor>> provideCompetitorCacheProvider;

  /**
   * One Retrofit object serves all six remote data sources (competitor, country, category, video,
   * current news, social news), because each of their factories takes this same provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Built from the shared Retrofit; only read by the competitor repository.
   */
  private Provider<ReadableDataSource<Competitor>> provideRemoteCompetitorDataSourceProvider;

  /**
   * Read by four consumers: the competitor detail use case, the competitors list use case, the
   * competitor videos use case and the search interactor.
   */
  private Provider<CompetitorRepository> provideCompetitorRepositoryProvider;

  /**
   * Cache half of the country repository; it takes no dependencies.
   */
  private Provider<CacheDataSource<Country>> provideCountryCacheProvider;

  /**
   * Remote half of the country repository, built from the shared Retrofit.
   */
  private Provider<ReadableDataSource<Country>> provideRemoteCountryDataSourceProvider;

  /**
   * Read by the get-countries use case and the filter-data use case, both in the competitors
   * fragment component.
   */
  private Provider<CountryRepository> provideCountryRepositoryProvider;

  /**
   * Built from the application object and shared by three presenters: competitor list, competitor
   * videos list and news.
   */
  private Provider<FBAdItemsListLoader> provideAdsLoaderProvider;

  /**
   * Built from the application object; the four rate use cases in the competitors fragment
   * component all read it.
   */
  private Provider<RateStatsRepository> provideRateStatsRepositoryProvider;

  /**
   * Has no dependencies and is handed only to the use case that checks whether the rate prompt may
   * be shown.
   */
  private Provider<AskForRateThresholds> provideAskForRateThresholdsProvider;

  /**
   * Cache half of the category repository.
   */
  private Provider<CacheDataSource<Category>> provideCategoryCacheProvider;

  /**
   * Remote half of the category repository, built from the shared Retrofit.
   */
  private Provider<ReadableDataSource<Category>> provideRemoteCategoryDataSourceProvider;

  /**
   * Its only reader is the filter-data use case, which also takes the country repository.
   */
  private Provider<CategoryRepository> provideCategoryRepositoryProvider;

  /**
   * Cache half of the video repository.
   */
  private Provider<CacheDataSource<Video>> provideVideoCacheProvider;

  /**
   * Remote half of the video repository, built from the shared Retrofit.
   */
  private Provider<ReadableDataSource<Video>> provideRemoteVideoDataSourceProvider;

  /**
   * Read by both the competitor-videos and single-video use cases in the videos component.
   */
  private Provider<VideoRepository> provideVideoRepositoryProvider;

  /**
   * Writes through the same settings repository that the get-settings use case reads; used by the
   * video player and settings presenters.
   */
  private Provider<SaveSettingsUseCase> provideSaveSettingsUseCaseProvider;

  /**
   * Cache half of the current news repository.
   */
  private Provider<CacheDataSource<CurrentNews>> provideCurrentNewsCacheProvider;

  /**
   * Remote half of the current news repository, built from the shared Retrofit.
   */
  private Provider<ReadableDataSource<CurrentNews>> provideRemoteNewsDataSourceProvider;

  /**
   * Read by the current news use case and by the search interactor.
   */
  private Provider<CurrentNewsRepository> provideCurrentNewsRepositoryProvider;

  /**
   * Cache half of the social news repository.
   */
  private Provider<CacheDataSource<SocialNews>> provideSocialNewsCacheProvider;

  /**
   * Remote half of the social news repository, built from the shared Retrofit.
   */
  private Provider<ReadableDataSource<SocialNews>> provideRemoteSocialNewsDataSourceProvider;

  /**
   * Read by the social news use case and by the search interactor.
   */
  private Provider<SocialNewsRepository> provideSocialNewsRepositoryProvider;

  /**
   * Takes no dependencies; only the send-notification use case reads it.
   */
  private Provider<NotificationSender> provideNotificationSenderProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing ApplicationModule, so
   * initialize can read builder.applicationModule without a null check.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned Builder must receive an ApplicationModule before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires every app-level provider without creating any object. Each factory's create call
   * receives the current value of the provider fields it depends on, so a field must be assigned
   * before any later line passes it on; moving a line above its dependencies would hand a null
   * provider to the dependent factory. DoubleCheck.provider wraps each factory so the first get()
   * runs the module method and every later get() on this component returns that same object.
   */
  private void initialize(final Builder builder) {
    // Assigned first because five app-level bindings, plus the achievements adapter in the
    // competitor component, take this provider.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApplicationContextFactory.create(builder.applicationModule));
    // Needs the application provider from the line above.
    this.provideSettingsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSettingsRepositoryFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // Must follow the settings repository provider it wraps.
    this.provideGetSettingsUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideGetSettingsUseCaseFactory.create(
                builder.applicationModule, provideSettingsRepositoryProvider));
    // Depends on the get-settings use case, so it comes after it; getting it later pulls in the
    // settings repository and the application object as well.
    this.provideNotificationsSubscriberProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationsSubscriberFactory.create(
                builder.applicationModule, provideGetSettingsUseCaseProvider));
    // Another consumer of the application provider; it must exist before both the
    // receive-notification use case here and the send-notification use case in the notifications
    // component.
    this.provideNotificationGeneratorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationGeneratorFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // Built from the module alone, with no other provider inputs.
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule));
    // Built from the module alone, with no other provider inputs.
    this.provideMainThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideMainThreadFactory.create(builder.applicationModule));
    // Combines the generator, executor and main thread providers, so all three must already be
    // assigned; the first get() creates any of them not yet made.
    this.provideReceiveNotificationUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideReceiveNotificationUseCaseFactory.create(
                builder.applicationModule,
                provideNotificationGeneratorProvider,
                provideThreadExecutorProvider,
                provideMainThreadProvider));
    // The competitor block follows a cache, remote, repository order; the same three-step pattern
    // repeats below for countries, categories, videos, current news and social news.
    this.provideCompetitorCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompetitorCacheFactory.create(builder.applicationModule));
    // Assigned before the first remote data source that takes it, and shared by all later ones.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRetrofitFactory.create(builder.applicationModule));
    // Reads the Retrofit provider assigned just above.
    this.provideRemoteCompetitorDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteCompetitorDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Needs both the cache and remote providers from the two competitor lines before it.
    this.provideCompetitorRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCompetitorRepositoryFactory.create(
                builder.applicationModule,
                provideCompetitorCacheProvider,
                provideRemoteCompetitorDataSourceProvider));
    // Start of the country cache, remote, repository chain.
    this.provideCountryCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCountryCacheFactory.create(builder.applicationModule));
    // Second consumer of the shared Retrofit provider.
    this.provideRemoteCountryDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteCountryDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Combines the country cache and remote source assigned above.
    this.provideCountryRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCountryRepositoryFactory.create(
                builder.applicationModule,
                provideCountryCacheProvider,
                provideRemoteCountryDataSourceProvider));
    // Independent of the repositories; it only needs the application provider.
    this.provideAdsLoaderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAdsLoaderFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // Also only needs the application provider.
    this.provideRateStatsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRateStatsRepositoryFactory.create(
                builder.applicationModule, provideApplicationContextProvider));
    // Created from the module with no inputs; a single thresholds object per component instance.
    this.provideAskForRateThresholdsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAskForRateThresholdsFactory.create(builder.applicationModule));
    // Start of the category cache, remote, repository chain.
    this.provideCategoryCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCategoryCacheFactory.create(builder.applicationModule));
    // Third consumer of the shared Retrofit provider.
    this.provideRemoteCategoryDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteCategoryDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Combines the category cache and remote source assigned above.
    this.provideCategoryRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCategoryRepositoryFactory.create(
                builder.applicationModule,
                provideCategoryCacheProvider,
                provideRemoteCategoryDataSourceProvider));
    // Start of the video cache, remote, repository chain.
    this.provideVideoCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVideoCacheFactory.create(builder.applicationModule));
    // Fourth consumer of the shared Retrofit provider.
    this.provideRemoteVideoDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteVideoDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Combines the video cache and remote source assigned above.
    this.provideVideoRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideVideoRepositoryFactory.create(
                builder.applicationModule,
                provideVideoCacheProvider,
                provideRemoteVideoDataSourceProvider));
    // Placed after the settings repository provider it needs; it does not depend on the
    // get-settings use case.
    this.provideSaveSettingsUseCaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSaveSettingsUseCaseFactory.create(
                builder.applicationModule, provideSettingsRepositoryProvider));
    // Start of the current news cache, remote, repository chain.
    this.provideCurrentNewsCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentNewsCacheFactory.create(builder.applicationModule));
    // Fifth consumer of the shared Retrofit provider.
    this.provideRemoteNewsDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteNewsDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Combines the current news cache and remote source assigned above.
    this.provideCurrentNewsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentNewsRepositoryFactory.create(
                builder.applicationModule,
                provideCurrentNewsCacheProvider,
                provideRemoteNewsDataSourceProvider));
    // Start of the social news cache, remote, repository chain.
    this.provideSocialNewsCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSocialNewsCacheFactory.create(builder.applicationModule));
    // Sixth and last consumer of the shared Retrofit provider.
    this.provideRemoteSocialNewsDataSourceProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideRemoteSocialNewsDataSourceFactory.create(
                builder.applicationModule, provideRetrofitProvider));
    // Combines the social news cache and remote source assigned above.
    this.provideSocialNewsRepositoryProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSocialNewsRepositoryFactory.create(
                builder.applicationModule,
                provideSocialNewsCacheProvider,
                provideRemoteSocialNewsDataSourceProvider));
    // Last assignment; nothing in this method reads it, so its position has no ordering
    // constraint.
    this.provideNotificationSenderProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationSenderFactory.create(builder.applicationModule));
  }

  /**
   * Fills the application's injected member with the notifications subscriber.
   */
  @Override
  public void inject(AndroidApplication androidApplication) {
    injectAndroidApplication(androidApplication);
  }

  /**
   * Fills the messaging service's injected member with the receive-notification use case.
   */
  @Override
  public void inject(MessagingService messagingService) {
    injectMessagingService(messagingService);
  }

  /**
   * Each call returns a new builder, and each built child gets its own activity-level providers,
   * while the app-level providers it reads stay those of this component. Two competitor components
   * built from one parent share the repository but not the presenter.
   */
  @Override
  public CompetitorComponent.Builder competitorComponent() {
    return new CompetitorComponentBuilder();
  }

  /**
   * Unlike the other child builders, the component this builds does no injection itself; it only
   * opens a further fragment-level component.
   */
  @Override
  public CompetitorsActivityComponent.Builder competitorsComponent() {
    return new CompetitorsActivityComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component serves both the videos fragment and the video
   * player activity.
   */
  @Override
  public VideosComponent.Builder videosComponent() {
    return new VideosComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component injects the browser fragment.
   */
  @Override
  public BrowserComponent.Builder browserComponent() {
    return new BrowserComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component injects the about fragment.
   */
  @Override
  public AboutComponent.Builder aboutComponent() {
    return new AboutComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component injects the settings fragment.
   */
  @Override
  public SettingsComponent.Builder settingsComponent() {
    return new SettingsComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component injects the news fragment.
   */
  @Override
  public NewsComponent.Builder newsComponent() {
    return new NewsComponentBuilder();
  }

  /**
   * The only child builder here that needs no ActivityModule, since its bindings use no activity
   * context.
   */
  @Override
  public NotificationsComponent.Builder notificationsComponent() {
    return new NotificationsComponentBuilder();
  }

  /**
   * A fresh builder per call; the built component injects the search activity.
   */
  @Override
  public SearchComponent.Builder searchComponent() {
    return new SearchComponentBuilder();
  }

  /**
   * Calling get() creates the subscriber on first use, which in turn creates the get-settings use
   * case, the settings repository and the application object if they do not exist yet. A second
   * injection on the same component passes the same subscriber.
   */
  private AndroidApplication injectAndroidApplication(AndroidApplication instance) {
    AndroidApplication_MembersInjector.injectNotificationsSubscriber(
        instance, provideNotificationsSubscriberProvider.get());
    return instance;
  }

  /**
   * The first get() builds the use case and, through it, the notification generator, the thread
   * executor and the main thread; later calls reuse the same use case.
   */
  private MessagingService injectMessagingService(MessagingService instance) {
    MessagingService_MembersInjector.injectReceiveNotificationUseCase(
        instance, provideReceiveNotificationUseCaseProvider.get());
    return instance;
  }

  /**
   * Collects the one module the app-level graph needs. Unlike the child builders, it has no
   * default: build() fails unless applicationModule was called with a non-null module.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() checks it before any provider is wired.
     */
    private ApplicationModule applicationModule;

    /**
     * Private so instances come only from DaggerApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Each successful call creates a new component with its own set of memoized providers, so two
     * builds give two separate graphs that share no objects.
     */
    public ApplicationComponent build() {
      // Fails fast with an IllegalStateException naming ApplicationModule rather than letting
      // initialize pass a null module to every factory.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException on a null argument, so the field is
     * never set back to null once assigned; calling it twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }

  /**
   * Inner, non-static class so the component it builds can reach the outer component's app-level
   * providers. CompetitorModule is optional and ActivityModule is required.
   */
  private final class CompetitorComponentBuilder implements CompetitorComponent.Builder {
    private ActivityModule activityModule;

    private CompetitorModule competitorModule;

    @Override
    public CompetitorComponent build() {
      // Filled with a new default module only if the caller never set one; a module set through
      // the setter is kept as is.
      if (competitorModule == null) {
        this.competitorModule = new CompetitorModule();
      }
      // The activity context, navigator and analytics bindings all come from this module, so there
      // is no default and build() throws instead.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Every call to build() makes a new component, so each call yields fresh activity-level and
      // competitor-level objects.
      return new CompetitorComponentImpl(this);
    }

    @Override
    public CompetitorComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public CompetitorComponentBuilder competitorModule(CompetitorModule competitorModule) {
      this.competitorModule = Preconditions.checkNotNull(competitorModule);
      return this;
    }
  }

  /**
   * Needs only an ActivityModule; the fragment-level modules are supplied later through the nested
   * fragment builder.
   */
  private final class CompetitorsActivityComponentBuilder
      implements CompetitorsActivityComponent.Builder {
    private ActivityModule activityModule;

    @Override
    public CompetitorsActivityComponent build() {
      // Same required-module rule as the other activity-backed builders: no default, an
      // IllegalStateException instead.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new CompetitorsActivityComponentImpl(this);
    }

    @Override
    public CompetitorsActivityComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * VideosModule is optional with a default; ActivityModule is required.
   */
  private final class VideosComponentBuilder implements VideosComponent.Builder {
    private ActivityModule activityModule;

    private VideosModule videosModule;

    @Override
    public VideosComponent build() {
      // A default VideosModule is created only when none was set.
      if (videosModule == null) {
        this.videosModule = new VideosModule();
      }
      // Required because the navigator, analytics and activity context bindings in the videos
      // component come from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new VideosComponentImpl(this);
    }

    @Override
    public VideosComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    @Override
    public VideosComponentBuilder videosModule(VideosModule videosModule) {
      this.videosModule = Preconditions.checkNotNull(videosModule);
      return this;
    }
  }

  /**
   * BrowserModule is optional with a default; ActivityModule is required.
   */
  private final class BrowserComponentBuilder implements BrowserComponent.Builder {
    private BrowserModule browserModule;

    private ActivityModule activityModule;

    @Override
    public BrowserComponent build() {
      // A default BrowserModule is created only when none was set.
      if (browserModule == null) {
        this.browserModule = new BrowserModule();
      }
      // Required because the browser presenter's navigators and analytics come from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new BrowserComponentImpl(this);
    }

    @Override
    public BrowserComponentBuilder browserModule(BrowserModule browserModule) {
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    @Override
    public BrowserComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * AboutModule is optional with a default; ActivityModule is required.
   */
  private final class AboutComponentBuilder implements AboutComponent.Builder {
    private AboutModule aboutModule;

    private ActivityModule activityModule;

    @Override
    public AboutComponent build() {
      // A default AboutModule is created only when none was set.
      if (aboutModule == null) {
        this.aboutModule = new AboutModule();
      }
      // Required because the about presenter's analytics and navigators come from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new AboutComponentImpl(this);
    }

    @Override
    public AboutComponentBuilder aboutModule(AboutModule aboutModule) {
      this.aboutModule = Preconditions.checkNotNull(aboutModule);
      return this;
    }

    @Override
    public AboutComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * SettingsModule is optional with a default; ActivityModule is required.
   */
  private final class SettingsComponentBuilder implements SettingsComponent.Builder {
    private SettingsModule settingsModule;

    private ActivityModule activityModule;

    @Override
    public SettingsComponent build() {
      // A default SettingsModule is created only when none was set.
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      // Required because the settings presenter's analytics service comes from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SettingsComponentImpl(this);
    }

    @Override
    public SettingsComponentBuilder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    @Override
    public SettingsComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * NewsModule is optional with a default; ActivityModule is required.
   */
  private final class NewsComponentBuilder implements NewsComponent.Builder {
    private NewsModule newsModule;

    private ActivityModule activityModule;

    @Override
    public NewsComponent build() {
      // A default NewsModule is created only when none was set.
      if (newsModule == null) {
        this.newsModule = new NewsModule();
      }
      // Required because the news presenter's navigator and analytics come from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new NewsComponentImpl(this);
    }

    @Override
    public NewsComponentBuilder newsModule(NewsModule newsModule) {
      this.newsModule = Preconditions.checkNotNull(newsModule);
      return this;
    }

    @Override
    public NewsComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Has a single optional module, so build() can never fail for a missing module.
   */
  private final class NotificationsComponentBuilder implements NotificationsComponent.Builder {
    private NotificationModule notificationModule;

    @Override
    public NotificationsComponent build() {
      // A default NotificationModule is created only when none was set.
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      return new NotificationsComponentImpl(this);
    }

    @Override
    public NotificationsComponentBuilder notificationModule(
        NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }
  }

  /**
   * SearchModule is optional with a default; ActivityModule is required.
   */
  private final class SearchComponentBuilder implements SearchComponent.Builder {
    private SearchModule searchModule;

    private ActivityModule activityModule;

    @Override
    public SearchComponent build() {
      // A default SearchModule is created only when none was set.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      // Required because the search presenter's navigator and analytics come from it.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    @Override
    public SearchComponentBuilder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    @Override
    public SearchComponentBuilder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }
  }

  /**
   * Wires the competitor detail screen: activity-level providers from its own ActivityModule, the
   * detail use case and presenter from CompetitorModule, and app-level providers read straight
   * from the enclosing component. All its providers are memoized per instance of this class.
   */
  private final class CompetitorComponentImpl implements CompetitorComponent {
    /**
     * Each child component holds its own activity context provider, so objects built on it belong
     * to that component's module and are not shared with other children.
     */
    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<GetCompetitorDetailUseCase> provideGetCompetitorDetailsUseCaseProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<CompetitorDetailPresenter> provideCompetitorDetailPresenterProvider;

    private Provider<AchievementsListAdapter> provideAchievementsListAdapterProvider;

    private CompetitorComponentImpl(CompetitorComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompetitorComponentBuilder builder) {
      // Assigned first because the navigator and analytics service take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      // Must come after the activity context provider it reads.
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Reads the app-level competitor repository, executor and main thread from the enclosing
      // component; the use case object is memoized here, but the repository it wraps is the
      // app-wide one.
      this.provideGetCompetitorDetailsUseCaseProvider =
          DoubleCheck.provider(
              CompetitorModule_ProvideGetCompetitorDetailsUseCaseFactory.create(
                  builder.competitorModule,
                  provideCompetitorRepositoryProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      // Placed before the presenter, which takes it as an input.
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Needs navigator, use case and analytics providers, all assigned above, so it is wired last
      // among its inputs.
      this.provideCompetitorDetailPresenterProvider =
          DoubleCheck.provider(
              CompetitorModule_ProvideCompetitorDetailPresenterFactory.create(
                  builder.competitorModule,
                  provideNavigatorProvider,
                  provideGetCompetitorDetailsUseCaseProvider,
                  provideAnalyticsServiceProvider));
      // Uses the app-level application provider, not this component's activity context.
      this.provideAchievementsListAdapterProvider =
          DoubleCheck.provider(
              CompetitorModule_ProvideAchievementsListAdapterFactory.create(
                  builder.competitorModule, provideApplicationContextProvider));
    }

    /**
     * Delegates to the private helper that sets the presenter and adapter.
     */
    @Override
    public void inject(CompetitorDetailFragment competitorDetailFragment) {
      injectCompetitorDetailFragment(competitorDetailFragment);
    }

    /**
     * Sets the presenter first, then the adapter. Both come from memoized providers, so injecting
     * two fragments through one component gives both the same presenter and the same adapter
     * object.
     */
    private CompetitorDetailFragment injectCompetitorDetailFragment(
        CompetitorDetailFragment instance) {
      CompetitorDetailFragment_MembersInjector.injectPresenter(
          instance, provideCompetitorDetailPresenterProvider.get());
      CompetitorDetailFragment_MembersInjector.injectAdapter(
          instance, provideAchievementsListAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component for the competitors screen. It defines no inject method of its own;
   * its navigator, analytics, device checker and external navigator providers are read by the
   * nested fragment component.
   */
  private final class CompetitorsActivityComponentImpl implements CompetitorsActivityComponent {
    /**
     * The root of the four other providers in this class.
     */
    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    /**
     * Read only by the competitor list presenter in the fragment component.
     */
    private Provider<DeviceChecker> provideDeviceCheckerProvider;

    /**
     * Read only by the ask-for-rate presenter in the fragment component.
     */
    private Provider<ExternalNavigator> provideExternalNavigatorProvider;

    private CompetitorsActivityComponentImpl(CompetitorsActivityComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CompetitorsActivityComponentBuilder builder) {
      // Assigned first; all four later providers take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      // Later read by the competitor list presenter.
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Later read by both the competitor list and ask-for-rate presenters, so they report through
      // the same analytics object.
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Later read by the competitor list presenter.
      this.provideDeviceCheckerProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideDeviceCheckerFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Later read by the ask-for-rate presenter.
      this.provideExternalNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideExternalNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
    }

    /**
     * A fresh fragment builder per call; each fragment component built from it shares this
     * activity component's providers.
     */
    @Override
    public CompetitorsFragmentComponent.Builder competitorsFragmentComponent() {
      return new CompetitorsFragmentComponentBuilder();
    }

    /**
     * Inner class of the activity component, so the component it builds can reach both this
     * activity component and the app-level component.
     */
    private final class CompetitorsFragmentComponentBuilder
        implements CompetitorsFragmentComponent.Builder {
      private CompetitorsModule competitorsModule;

      private RateModule rateModule;

      /**
       * Needs no ActivityModule, since the activity-level providers come from the enclosing
       * activity component; build() therefore cannot fail.
       */
      @Override
      public CompetitorsFragmentComponent build() {
        // Both modules fall back to new default instances.
        if (competitorsModule == null) {
          this.competitorsModule = new CompetitorsModule();
        }
        if (rateModule == null) {
          this.rateModule = new RateModule();
        }
        return new CompetitorsFragmentComponentImpl(this);
      }

      @Override
      public CompetitorsFragmentComponentBuilder competitorsModule(
          CompetitorsModule competitorsModule) {
        this.competitorsModule = Preconditions.checkNotNull(competitorsModule);
        return this;
      }

      @Override
      public CompetitorsFragmentComponentBuilder rateModule(RateModule rateModule) {
        this.rateModule = Preconditions.checkNotNull(rateModule);
        return this;
      }
    }

    /**
     * Wires the competitor list, rating prompt and filter dialog for one competitors activity. Its
     * own use cases and presenters are memoized here, while navigator, analytics, device checker
     * and external navigator come from the enclosing activity component and repositories and
     * executors from the app component.
     */
    private final class CompetitorsFragmentComponentImpl
        implements CompetitorsFragmentComponent {
      /**
       * Reads the app-level competitor repository; used by the competitor list presenter.
       */
      private Provider<GetCompetitorsUseCase> provideGetCompetitorsUseCaseProvider;

      /**
       * Reads the app-level country repository; used by the competitor list presenter.
       */
      private Provider<GetCountriesUseCase> provideGetCountriesUseCaseProvider;

      private Provider<CompetitorListPresenter> provideCompetitorListPresenterProvider;

      private Provider<GetExistsConditionsToAskForRateUseCase>
          provideGetExistsConditionsToAskForRateUseCaseProvider;

      private Provider<YesRateUseCase> provideYesRateUseCaseProvider;

      private Provider<ReminderRateUseCase> provideReminderRateUseCaseProvider;

      private Provider<NoRateUseCase> provideNoRateUseCaseProvider;

      /**
       * Depends on five providers from this class and two from the activity component.
       */
      private Provider<AskForRatePresenter> provideAskForRatePresenterProvider;

      /**
       * Created from the module alone, with no dependencies.
       */
      private Provider<CompetitorListAdapter> provideCompetitorListAdapterProvider;

      /**
       * The only binding here that reads the category repository.
       */
      private Provider<GetDataForFilterCompetitorsUseCase>
          provideGetDataForFilterCompetitorsUseCaseProvider;

      /**
       * Read only when injecting the filter dialog fragment.
       */
      private Provider<CompetitorFilterPresenter> provideCompetitorFilterPresenterProvider;

      private CompetitorsFragmentComponentImpl(CompetitorsFragmentComponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Fields of CompetitorsActivityComponentImpl.this are safe to read here because that
       * component finished its own initialize in its constructor before
       * competitorsFragmentComponent() could be called on it.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CompetitorsFragmentComponentBuilder builder) {
        // Uses the shared competitor repository and the app-level executor pair.
        this.provideGetCompetitorsUseCaseProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideGetCompetitorsUseCaseFactory.create(
                    builder.competitorsModule,
                    provideCompetitorRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Uses the shared country repository and the app-level executor pair.
        this.provideGetCountriesUseCaseProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideGetCountriesUseCaseFactory.create(
                    builder.competitorsModule,
                    provideCountryRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Mixes three scopes: navigator, analytics and device checker from the activity component,
        // two use cases from this component, and the ads loader from the app component. Both
        // use-case providers must be assigned above.
        this.provideCompetitorListPresenterProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideCompetitorListPresenterFactory.create(
                    builder.competitorsModule,
                    CompetitorsActivityComponentImpl.this.provideNavigatorProvider,
                    provideGetCompetitorsUseCaseProvider,
                    provideGetCountriesUseCaseProvider,
                    CompetitorsActivityComponentImpl.this.provideAnalyticsServiceProvider,
                    CompetitorsActivityComponentImpl.this.provideDeviceCheckerProvider,
                    provideAdsLoaderProvider));
        // Takes the thresholds provider in addition to the shared rate stats repository and
        // executor pair.
        this.provideGetExistsConditionsToAskForRateUseCaseProvider =
            DoubleCheck.provider(
                RateModule_ProvideGetExistsConditionsToAskForRateUseCaseFactory.create(
                    builder.rateModule,
                    provideRateStatsRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider,
                    provideAskForRateThresholdsProvider));
        // The yes, reminder and no rate use cases have identical inputs: the shared rate stats
        // repository plus the executor pair.
        this.provideYesRateUseCaseProvider =
            DoubleCheck.provider(
                RateModule_ProvideYesRateUseCaseFactory.create(
                    builder.rateModule,
                    provideRateStatsRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Same inputs as the yes-rate use case; wired before the presenter that needs it.
        this.provideReminderRateUseCaseProvider =
            DoubleCheck.provider(
                RateModule_ProvideReminderRateUseCaseFactory.create(
                    builder.rateModule,
                    provideRateStatsRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Same inputs as the other two answer use cases; the last input wired before the
        // presenter.
        this.provideNoRateUseCaseProvider =
            DoubleCheck.provider(
                RateModule_ProvideNoRateUseCaseFactory.create(
                    builder.rateModule,
                    provideRateStatsRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Must come after all four rate use case providers. It takes the external navigator and
        // analytics from the activity component.
        this.provideAskForRatePresenterProvider =
            DoubleCheck.provider(
                RateModule_ProvideAskForRatePresenterFactory.create(
                    builder.rateModule,
                    CompetitorsActivityComponentImpl.this.provideExternalNavigatorProvider,
                    provideGetExistsConditionsToAskForRateUseCaseProvider,
                    provideYesRateUseCaseProvider,
                    provideReminderRateUseCaseProvider,
                    provideNoRateUseCaseProvider,
                    CompetitorsActivityComponentImpl.this.provideAnalyticsServiceProvider));
        // No inputs beyond the module.
        this.provideCompetitorListAdapterProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideCompetitorListAdapterFactory.create(
                    builder.competitorsModule));
        // Reads both the country and category repositories; both must exist at the app level
        // before this component is built, which the app component's constructor ensures.
        this.provideGetDataForFilterCompetitorsUseCaseProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideGetDataForFilterCompetitorsUseCaseFactory.create(
                    builder.competitorsModule,
                    provideCountryRepositoryProvider,
                    provideCategoryRepositoryProvider,
                    provideThreadExecutorProvider,
                    provideMainThreadProvider));
        // Wired last because it needs the filter-data use case provider from the previous line.
        this.provideCompetitorFilterPresenterProvider =
            DoubleCheck.provider(
                CompetitorsModule_ProvideCompetitorFilterPresenterFactory.create(
                    builder.competitorsModule, provideGetDataForFilterCompetitorsUseCaseProvider));
      }

      /**
       * Sets the list presenter, rate presenter and adapter on the list fragment.
       */
      @Override
      public void inject(CompetitorListFragment competitorListFragment) {
        injectCompetitorListFragment(competitorListFragment);
      }

      /**
       * Sets only the filter presenter on the dialog fragment.
       */
      @Override
      public void inject(CompetitorFilterDialogFragment competitorFilterDialogFragment) {
        injectCompetitorFilterDialogFragment(competitorFilterDialogFragment);
      }

      /**
       * Each get() returns this component's memoized object, so repeated injections through one
       * fragment component share the list presenter, the rate presenter and the adapter.
       */
      private CompetitorListFragment injectCompetitorListFragment(
          CompetitorListFragment instance) {
        CompetitorListFragment_MembersInjector.injectPresenter(
            instance, provideCompetitorListPresenterProvider.get());
        CompetitorListFragment_MembersInjector.injectAskForRatePresenter(
            instance, provideAskForRatePresenterProvider.get());
        CompetitorListFragment_MembersInjector.injectAdapter(
            instance, provideCompetitorListAdapterProvider.get());
        return instance;
      }

      /**
       * The filter presenter is memoized per fragment component, so a dialog injected twice
       * through it receives the same presenter.
       */
      private CompetitorFilterDialogFragment injectCompetitorFilterDialogFragment(
          CompetitorFilterDialogFragment instance) {
        CompetitorFilterDialogFragment_MembersInjector.injectPresenter(
            instance, provideCompetitorFilterPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * Wires both the competitor videos list and the video player. The two presenters share this
   * component's analytics provider; the list side also uses the app-level competitor repository
   * and ads loader, the player side the app-level settings use cases.
   */
  private final class VideosComponentImpl implements VideosComponent {
    /**
     * Root of the navigator and analytics providers in this component.
     */
    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<GetCompetitorVideosUseCase> provideGetCompetitorVideosInteractorProvider;

    private Provider<CompetitorVideosListPresenter> provideCompetitorVideosListPresenterProvider;

    private Provider<CompetitorVideosListAdapter> provideCompetitorVideosListAdapterProvider;

    private Provider<GetCompetitorVideoUseCase> provideGetCompetitorVideoInteractorProvider;

    private Provider<VideoPlayerPresenter> provideVideoPlayerPresenterProvider;

    private VideosComponentImpl(VideosComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideosComponentBuilder builder) {
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Reads both the app-level competitor and video repositories plus the executor pair.
      this.provideGetCompetitorVideosInteractorProvider =
          DoubleCheck.provider(
              VideosModule_ProvideGetCompetitorVideosInteractorFactory.create(
                  builder.videosModule,
                  provideCompetitorRepositoryProvider,
                  provideVideoRepositoryProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      // Shared by both presenters in this component, so they report through one analytics object.
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Needs navigator, videos use case and analytics from above plus the app-level ads loader.
      this.provideCompetitorVideosListPresenterProvider =
          DoubleCheck.provider(
              VideosModule_ProvideCompetitorVideosListPresenterFactory.create(
                  builder.videosModule,
                  provideNavigatorProvider,
                  provideGetCompetitorVideosInteractorProvider,
                  provideAnalyticsServiceProvider,
                  provideAdsLoaderProvider));
      // No inputs beyond the module.
      this.provideCompetitorVideosListAdapterProvider =
          DoubleCheck.provider(
              VideosModule_ProvideCompetitorVideosListAdapterFactory.create(builder.videosModule));
      // Reads only the video repository and the executor pair, not the competitor repository.
      this.provideGetCompetitorVideoInteractorProvider =
          DoubleCheck.provider(
              VideosModule_ProvideGetCompetitorVideoInteractorFactory.create(
                  builder.videosModule,
                  provideVideoRepositoryProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      // Takes the app-level get and save settings use cases, so it reads and writes the same
      // settings repository as the settings screen.
      this.provideVideoPlayerPresenterProvider =
          DoubleCheck.provider(
              VideosModule_ProvideVideoPlayerPresenterFactory.create(
                  builder.videosModule,
                  provideAnalyticsServiceProvider,
                  provideGetCompetitorVideoInteractorProvider,
                  provideGetSettingsUseCaseProvider,
                  provideSaveSettingsUseCaseProvider));
    }

    /**
     * Sets the list presenter and adapter on the fragment.
     */
    @Override
    public void inject(CompetitorVideosFragment competitorVideosFragment) {
      injectCompetitorVideosFragment(competitorVideosFragment);
    }

    /**
     * Sets the player presenter on the activity.
     */
    @Override
    public void inject(VideoPlayerActivity videoPlayerActivity) {
      injectVideoPlayerActivity(videoPlayerActivity);
    }

    /**
     * The presenter and adapter are memoized per videos component, so two fragments injected
     * through one component share them.
     */
    private CompetitorVideosFragment injectCompetitorVideosFragment(
        CompetitorVideosFragment instance) {
      CompetitorVideosFragment_MembersInjector.injectPresenter(
          instance, provideCompetitorVideosListPresenterProvider.get());
      CompetitorVideosFragment_MembersInjector.injectAdapter(
          instance, provideCompetitorVideosListAdapterProvider.get());
      return instance;
    }

    /**
     * The first get() builds the presenter together with the single-video use case; the list-side
     * objects are not created by this call.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      VideoPlayerActivity_MembersInjector.injectPresenter(
          instance, provideVideoPlayerPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the browser fragment's presenter from this component's navigator, external navigator and
   * analytics providers; it reads no app-level provider.
   */
  private final class BrowserComponentImpl implements BrowserComponent {
    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<ExternalNavigator> provideExternalNavigatorProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<BrowserPresenter> provideBrowserPresenterProvider;

    private BrowserComponentImpl(BrowserComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BrowserComponentBuilder builder) {
      // Assigned first; the three following providers take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      this.provideExternalNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideExternalNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Wired last because all three of its inputs are assigned above.
      this.provideBrowserPresenterProvider =
          DoubleCheck.provider(
              BrowserModule_ProvideBrowserPresenterFactory.create(
                  builder.browserModule,
                  provideNavigatorProvider,
                  provideExternalNavigatorProvider,
                  provideAnalyticsServiceProvider));
    }

    @Override
    public void inject(BrowserFragment browserFragment) {
      injectBrowserFragment(browserFragment);
    }

    /**
     * The presenter is memoized, so fragments injected through one browser component share it.
     */
    private BrowserFragment injectBrowserFragment(BrowserFragment instance) {
      BrowserFragment_MembersInjector.injectPresenter(instance, provideBrowserPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the about fragment's presenter from analytics and both navigators; like the browser
   * component, it reads no app-level provider.
   */
  private final class AboutComponentImpl implements AboutComponent {
    private Provider<Activity> provideActivityContextProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<ExternalNavigator> provideExternalNavigatorProvider;

    private Provider<AboutPresenter> provideAboutPresenterProvider;

    private AboutComponentImpl(AboutComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutComponentBuilder builder) {
      // Assigned first; analytics and both navigators take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      this.provideExternalNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideExternalNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Its inputs are in the order analytics, navigator, external navigator, unlike the browser
      // presenter's order.
      this.provideAboutPresenterProvider =
          DoubleCheck.provider(
              AboutModule_ProvideAboutPresenterFactory.create(
                  builder.aboutModule,
                  provideAnalyticsServiceProvider,
                  provideNavigatorProvider,
                  provideExternalNavigatorProvider));
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    /**
     * The presenter is memoized, so fragments injected through one about component share it.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectPresenter(instance, provideAboutPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the settings fragment's presenter from the app-level get and save settings use cases
   * plus this component's analytics provider. It creates no navigator.
   */
  private final class SettingsComponentImpl implements SettingsComponent {
    private Provider<Activity> provideActivityContextProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<SettingsPresenter> provideSettingsPresenterProvider;

    private SettingsComponentImpl(SettingsComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingsComponentBuilder builder) {
      // Used only to build the analytics service below.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Both settings use cases are app-level, so changes saved here go through the same
      // repository the video player presenter reads.
      this.provideSettingsPresenterProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideSettingsPresenterFactory.create(
                  builder.settingsModule,
                  provideGetSettingsUseCaseProvider,
                  provideSaveSettingsUseCaseProvider,
                  provideAnalyticsServiceProvider));
    }

    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    /**
     * The presenter is memoized, so fragments injected through one settings component share it.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectPresenter(
          instance, provideSettingsPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the news fragment: current and social news use cases over the app-level repositories, a
   * presenter that also takes the navigator, analytics and app-level ads loader, and an adapter.
   */
  private final class NewsComponentImpl implements NewsComponent {
    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<GetCurrentNewsUseCase> provideCurrentNewsUseCaseProvider;

    private Provider<GetSocialNewsUseCase> provideSocialNewsUseCaseProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<NewsPresenter> provideNewsPresenterProvider;

    private Provider<NewsAdapter> provideNewsAdapterProvider;

    private NewsComponentImpl(NewsComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NewsComponentBuilder builder) {
      // Assigned first; navigator and analytics take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Reads the app-level current news repository and the executor pair.
      this.provideCurrentNewsUseCaseProvider =
          DoubleCheck.provider(
              NewsModule_ProvideCurrentNewsUseCaseFactory.create(
                  builder.newsModule,
                  provideCurrentNewsRepositoryProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      // Reads the app-level social news repository and the executor pair.
      this.provideSocialNewsUseCaseProvider =
          DoubleCheck.provider(
              NewsModule_ProvideSocialNewsUseCaseFactory.create(
                  builder.newsModule,
                  provideSocialNewsRepositoryProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Needs both news use cases and analytics, all assigned above, plus the app-level ads
      // loader.
      this.provideNewsPresenterProvider =
          DoubleCheck.provider(
              NewsModule_ProvideNewsPresenterFactory.create(
                  builder.newsModule,
                  provideNavigatorProvider,
                  provideCurrentNewsUseCaseProvider,
                  provideSocialNewsUseCaseProvider,
                  provideAnalyticsServiceProvider,
                  provideAdsLoaderProvider));
      // No inputs beyond the module.
      this.provideNewsAdapterProvider =
          DoubleCheck.provider(NewsModule_ProvideNewsAdapterFactory.create(builder.newsModule));
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);
    }

    /**
     * Sets the presenter before the adapter; both are memoized per news component, so fragments
     * injected through it share them.
     */
    private NewsFragment injectNewsFragment(NewsFragment instance) {
      NewsFragment_MembersInjector.injectPresenter(instance, provideNewsPresenterProvider.get());
      NewsFragment_MembersInjector.injectAdapter(instance, provideNewsAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the send-notification activity. It has no activity-level providers and reads the
   * app-level sender, generator and executor pair directly.
   */
  private final class NotificationsComponentImpl implements NotificationsComponent {
    private Provider<SendNotificationUseCase> provideSendNotificationUseCaseProvider;

    private Provider<NotificationParser> provideNotificationParserProvider;

    private Provider<SendNotificationPresenter> provideSendNotificationPresenterProvider;

    private NotificationsComponentImpl(NotificationsComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsComponentBuilder builder) {
      // Uses the same app-level generator as the receive-notification use case, together with the
      // sender and executor pair.
      this.provideSendNotificationUseCaseProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideSendNotificationUseCaseFactory.create(
                  builder.notificationModule,
                  provideNotificationSenderProvider,
                  provideNotificationGeneratorProvider,
                  provideThreadExecutorProvider,
                  provideMainThreadProvider));
      // No inputs beyond the module.
      this.provideNotificationParserProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideNotificationParserFactory.create(
                  builder.notificationModule));
      // Needs the send use case and parser providers assigned above.
      this.provideSendNotificationPresenterProvider =
          DoubleCheck.provider(
              NotificationModule_ProvideSendNotificationPresenterFactory.create(
                  builder.notificationModule,
                  provideSendNotificationUseCaseProvider,
                  provideNotificationParserProvider));
    }

    @Override
    public void inject(SendNotificationActivity sendNotificationActivity) {
      injectSendNotificationActivity(sendNotificationActivity);
    }

    /**
     * The first get() builds the presenter, its use case and its parser; the sender and generator
     * are created at the app level only if not already made.
     */
    private SendNotificationActivity injectSendNotificationActivity(
        SendNotificationActivity instance) {
      SendNotificationActivity_MembersInjector.injectPresenter(
          instance, provideSendNotificationPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Wires the search activity. Unlike the other screens, its use case takes no app-level executor
   * pair; it gets a cancellable executor from SearchModule that goes to the presenter instead.
   */
  private final class SearchComponentImpl implements SearchComponent {
    /**
     * Memoized per search component and passed only to the search presenter.
     */
    private Provider<CancellableExecutor> provideExecutorProvider;

    private Provider<SearchUseCase> provideSearchInteractorProvider;

    private Provider<Activity> provideActivityContextProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<SearchPresenter> provideSearchPresenterProvider;

    private SearchComponentImpl(SearchComponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchComponentBuilder builder) {
      // Assigned first; it depends only on the module.
      this.provideExecutorProvider =
          DoubleCheck.provider(SearchModule_ProvideExecutorFactory.create(builder.searchModule));
      // Reads three app-level repositories: competitors, current news and social news.
      this.provideSearchInteractorProvider =
          DoubleCheck.provider(
              SearchModule_ProvideSearchInteractorFactory.create(
                  builder.searchModule,
                  provideCompetitorRepositoryProvider,
                  provideCurrentNewsRepositoryProvider,
                  provideSocialNewsRepositoryProvider));
      // Wired after the search bindings; order only matters for the navigator and analytics
      // providers that take it.
      this.provideActivityContextProvider =
          DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
      this.provideNavigatorProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideNavigatorFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      this.provideAnalyticsServiceProvider =
          DoubleCheck.provider(
              ActivityModule_ProvideAnalyticsServiceFactory.create(
                  builder.activityModule, provideActivityContextProvider));
      // Needs the executor, interactor, navigator and analytics providers, all assigned above.
      this.provideSearchPresenterProvider =
          DoubleCheck.provider(
              SearchModule_ProvideSearchPresenterFactory.create(
                  builder.searchModule,
                  provideExecutorProvider,
                  provideSearchInteractorProvider,
                  provideNavigatorProvider,
                  provideAnalyticsServiceProvider));
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * The presenter is memoized, so activities injected through one search component share it,
     * along with its executor.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectPresenter(instance, provideSearchPresenterProvider.get());
      return instance;
    }
  }
}
