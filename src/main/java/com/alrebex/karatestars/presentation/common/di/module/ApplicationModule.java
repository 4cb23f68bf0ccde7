/*
 * Wires the application-wide object graph. For six data types (competitors, videos, categories,
 * countries, current news, social news), it pairs a Realm cache with a Retrofit remote source
 * inside a cached repository. It also supplies thread executors, the notification pipeline, rating
 * and settings storage, and an ad loader. The shared Retrofit, the application object and the
 * settings repository are parameters of several bindings, so each is built once and passed to
 * every binding that needs it. Every method is @Singleton, so the component builds each object
 * once and shares it.
 */
package com.alrebex.karatestars.presentation.common.di.module;

import com.alrebex.karatestars.data.category.CachedCategoryRepository;
import com.alrebex.karatestars.data.category.local.RealmCategoryDataSource;
import com.alrebex.karatestars.data.category.remote.RetrofitCategoryDataSource;
import com.alrebex.karatestars.data.common.CacheDataSource;
import com.alrebex.karatestars.data.common.ReadableDataSource;
import com.alrebex.karatestars.data.competitor.CachedCompetitorRepository;
import com.alrebex.karatestars.data.competitor.local.RealmCompetitorDataSource;
import com.alrebex.karatestars.data.competitor.remote.RetrofitCompetitorDataSource;
import com.alrebex.karatestars.data.country.CachedCountryRepository;
import com.alrebex.karatestars.data.country.local.RealmCountryDataSource;
import com.alrebex.karatestars.data.country.remote.RetrofitCountryDataSource;
import com.alrebex.karatestars.data.news.current.CachedCurrentNewsRepository;
import com.alrebex.karatestars.data.news.current.local.RealmCurrentNewsDataSource;
import com.alrebex.karatestars.data.news.current.remote.RetrofitCurrentNewsDataSource;
import com.alrebex.karatestars.data.news.social.CachedSocialNewsRepository;
import com.alrebex.karatestars.data.news.social.local.RealmSocialNewsDataSource;
import com.alrebex.karatestars.data.news.social.remote.RetrofitSocialNewsDataSource;
import com.alrebex.karatestars.data.notification.RetrofitNotificationSender;
import com.alrebex.karatestars.data.rate.RateStatsPreferenceRepository;
import com.alrebex.karatestars.data.settings.SharedPreferencesSettingsRepository;
import com.alrebex.karatestars.data.video.CachedVideoRepository;
import com.alrebex.karatestars.data.video.local.RealmVideoDataSource;
import com.alrebex.karatestars.data.video.remote.RetrofitVideoDataSource;
import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.news.current.CurrentNews;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.social.SocialNews;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;
import com.alrebex.karatestars.domain.rate.RateStatsRepository;
import com.alrebex.karatestars.domain.rate.entity.AskForRateThresholds;
import com.alrebex.karatestars.domain.settings.GetSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SaveSettingsUseCase;
import com.alrebex.karatestars.domain.settings.SettingsRepository;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoRepository;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.ads.loaders.FBAdItemsListLoader;
import com.alrebex.karatestars.presentation.common.executor.ThreadAsyncExecutor;
import com.alrebex.karatestars.presentation.common.executor.UIThread;
import com.alrebex.karatestars.presentation.notification.NotificationsSubscriber;
import com.alrebex.karatestars.presentation.notification.PushNotificationGenerator;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class ApplicationModule {

    /**
     * The cache lengths are converted to milliseconds when the class loads: 7 days gives
     * 604,800,000 ms, 4 hours gives 14,400,000 ms and 1 hour gives 3,600,000 ms. Each value is
     * handed to a Realm cache constructor below.
     */
    private static long LARGE_CACHE_TIME_MILLIS = TimeUnit.DAYS.toMillis(7);
    private static long MEDIUM_CACHE_TIME_MILLIS = TimeUnit.HOURS.toMillis(4);
    private static long SMALL_CACHE_TIME_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * Serves as the context for the notification generator, the rate statistics repository, the
     * settings repository and the ad loader.
     */
    private final AndroidApplication application;

    public ApplicationModule(AndroidApplication application){
        this.application = application;
    }

    @Provides
    @Singleton
    public AndroidApplication provideApplicationContext(){
        return application;
    }
    /**
     * Retrofit requires the base URL to end with "/". Relative endpoint paths resolve against it,
     * and response bodies are converted with Gson. The system property api.url replaces it.
     */
    @Provides
    @Singleton
    public Retrofit provideRetrofit(){

        // This one Retrofit instance feeds all six remote data sources below, so changing the base
        // address or the converter affects every remote call at once.
        return new Retrofit.Builder()
                           .baseUrl(System.getProperty("api.url", "https://www.sample-api-host.example/api/v1/"))
                           .addConverterFactory(GsonConverterFactory.create())
                           .build();
    }

    @Provides
    @Singleton
    public CacheDataSource<Competitor> provideCompetitorCache(){
        // Competitors, videos and categories share the 7-day value (604,800,000 ms).
        return new RealmCompetitorDataSource(LARGE_CACHE_TIME_MILLIS);
    }

    @Provides
    @Singleton
    public ReadableDataSource<Competitor> provideRemoteCompetitorDataSource(Retrofit retrofit){
        return new RetrofitCompetitorDataSource(retrofit);
    }

    /**
     * Dagger keys bindings by their full generic type, so CacheDataSource<Competitor> and
     * CacheDataSource<Video> are separate bindings, and each cached repository receives the cache
     * and remote source of its own entity type.
     */
    @Provides
    @Singleton
    public CompetitorRepository provideCompetitorRepository(CacheDataSource<Competitor> cache,
                                                            ReadableDataSource<Competitor> remote){
        return new CachedCompetitorRepository(cache,remote);
    }

    @Provides
    @Singleton
    public CacheDataSource<Video> provideVideoCache(){
        return new RealmVideoDataSource(LARGE_CACHE_TIME_MILLIS);
    }

    @Provides
    @Singleton
    public ReadableDataSource<Video> provideRemoteVideoDataSource(Retrofit retrofit){
        return new RetrofitVideoDataSource(retrofit);
    }

    @Provides
    @Singleton
    public VideoRepository provideVideoRepository(CacheDataSource<Video> cache,
                                                  ReadableDataSource<Video> remote){
        return new CachedVideoRepository(cache,remote);
    }


    @Provides
    @Singleton
    public CacheDataSource<Category> provideCategoryCache(){
        return new RealmCategoryDataSource(LARGE_CACHE_TIME_MILLIS);
    }

    @Provides
    @Singleton
    public ReadableDataSource<Category> provideRemoteCategoryDataSource(Retrofit retrofit){
        return new RetrofitCategoryDataSource(retrofit);
    }

    @Provides
    @Singleton
    public CategoryRepository provideCategoryRepository(CacheDataSource<Category> cache,
                                                        ReadableDataSource<Category> remote){
        return new CachedCategoryRepository(cache,remote);
    }

    @Provides
    @Singleton
    public CacheDataSource<Country> provideCountryCache(){
        // Countries use their own inline value of 1 day, which is 86,400,000 ms, instead of one of
        // the shared constants.
        return new RealmCountryDataSource(TimeUnit.DAYS.toMillis(1));
    }

    @Provides
    @Singleton
    public ReadableDataSource<Country> provideRemoteCountryDataSource(Retrofit retrofit){
        return new RetrofitCountryDataSource(retrofit);
    }

    @Provides
    @Singleton
    public CountryRepository provideCountryRepository(CacheDataSource<Country> cache,
                                                      ReadableDataSource<Country> remote){
        return new CachedCountryRepository(cache,remote);
    }

    @Provides
    @Singleton
    public AsyncExecutor provideThreadExecutor(){
        // The executor and main-thread objects are singletons, so every use case that requests
        // them shares the same pair.
        return new ThreadAsyncExecutor();
    }

    @Provides
    @Singleton
    public MainThread provideMainThread(){
        return new UIThread();
    }

    @Provides
    @Singleton
    public NotificationGenerator provideNotificationGenerator(AndroidApplication application){
        return new PushNotificationGenerator(application);
    }

    @Provides
    @Singleton
    public ReceiveNotificationUseCase provideReceiveNotificationUseCase(NotificationGenerator notificationGenerator,
                                                                        AsyncExecutor asyncExecutor,
                                                                        MainThread mainThread){
        // The use case gets the notification generator plus the background executor and the main
        // thread, so the order in which these three are passed must match its constructor.
        return new ReceiveNotificationUseCase(notificationGenerator,asyncExecutor,mainThread);
    }

    @Provides
    @Singleton
    public RateStatsRepository provideRateStatsRepository(AndroidApplication application){
        return new RateStatsPreferenceRepository(application);
    }

    @Provides
    @Singleton
    public AskForRateThresholds provideAskForRateThresholds(){
        // The three integers are passed positionally, so swapping any two of them changes which
        // threshold receives which value.
        return new AskForRateThresholds(5,3,2);
    }

    @Provides
    @Singleton
    public SettingsRepository provideSettingsRepository(AndroidApplication application){
        // Both settings use cases below take this same repository, so anything one of them saves
        // through it can be read through the other.
        return new SharedPreferencesSettingsRepository(application);
    }

    @Provides
    @Singleton
    public CacheDataSource<CurrentNews> provideCurrentNewsCache(){
        // Current news uses the 4-hour value (14,400,000 ms) and social news uses the 1-hour value
        // (3,600,000 ms), so these two caches are given the shortest times of all.
        return new RealmCurrentNewsDataSource(MEDIUM_CACHE_TIME_MILLIS);
    }

    @Provides
    @Singleton
    public ReadableDataSource<CurrentNews> provideRemoteNewsDataSource(Retrofit retrofit){
        return new RetrofitCurrentNewsDataSource(retrofit);
    }

    @Provides
    @Singleton
    public CurrentNewsRepository provideCurrentNewsRepository(CacheDataSource<CurrentNews> cache,
                                                              ReadableDataSource<CurrentNews> remote){
        return new CachedCurrentNewsRepository(cache,remote);
    }

    @Provides
    @Singleton
    public CacheDataSource<SocialNews> provideSocialNewsCache(){
        return new RealmSocialNewsDataSource(SMALL_CACHE_TIME_MILLIS);
    }

    @Provides
    @Singleton
    public ReadableDataSource<SocialNews> provideRemoteSocialNewsDataSource(Retrofit retrofit){
        return new RetrofitSocialNewsDataSource(retrofit);
    }

    @Provides
    @Singleton
    public SocialNewsRepository provideSocialNewsRepository(CacheDataSource<SocialNews> cache,
                                                            ReadableDataSource<SocialNews> remote){
        return new CachedSocialNewsRepository(cache,remote);
    }

    @Provides
    @Singleton
    public GetSettingsUseCase provideGetSettingsUseCase(SettingsRepository settingsRepository){
        return new GetSettingsUseCase(settingsRepository);
    }

    @Provides
    @Singleton
    public SaveSettingsUseCase provideSaveSettingsUseCase(SettingsRepository settingsRepository){
        return new SaveSettingsUseCase(settingsRepository);
    }

    @Provides
    @Singleton
    public NotificationsSubscriber provideNotificationsSubscriber(GetSettingsUseCase gsuc){
        // The subscriber depends on the settings-reading use case, not on the repository directly.
        return new NotificationsSubscriber(gsuc);
    }

    @Provides
    @Singleton
    public NotificationSender provideNotificationSender(){
        // This binding takes no graph dependencies, and its only input is the fixed string
        // argument.
        return new RetrofitNotificationSender("YOUR_PUSH_SERVER_KEY");
    }

    @Provides
    @Singleton
    public FBAdItemsListLoader provideAdsLoader(AndroidApplication application){
        // The application object, not an Activity, is the context for the ad loader, so the loader
        // does not depend on any single screen.
        return new FBAdItemsListLoader(application);
    }
}
