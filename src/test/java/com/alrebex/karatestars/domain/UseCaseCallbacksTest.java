package com.alrebex.karatestars.domain;

import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorDetailUseCase;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.competitor.entity.Links;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.country.GetCountriesUseCase;
import com.alrebex.karatestars.domain.news.current.CurrentNewsRepository;
import com.alrebex.karatestars.domain.news.current.GetCurrentNewsUseCase;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.NotificationSender;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.domain.video.VideoNotFoundException;
import com.alrebex.karatestars.domain.video.VideoRepository;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each async use case answers success, not-found and error through its callback, posted to the
 * main thread (nothing is answered before the posted runnables run).
 */
public class UseCaseCallbacksTest {
    private final AsyncExecutor executor = UseCase::run;
    private final List<Runnable> posted = new ArrayList<>();
    private final MainThread mainThread = posted::add;
    private final List<List<Object>> calls = new ArrayList<>();

    private final Competitor competitor = new Competitor("c1", "Name", "image", "bio", "es",
            new ArrayList<>(), new ArrayList<>(), "kata", new Links(null, null, null, null),
            true, false);
    private final Video video = new Video("v1", "yt1", "title", "subtitle", "description", 1,
            new Date(), new Date(), Collections.singletonList("c1"));

    /**
     * A repository whose every method returns the answer, or throws it when it is an exception.
     */
    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    if (answer instanceof Throwable) throw (Throwable) answer;
                    return answer;
                });
    }

    /**
     * A callback that records each call as [method name, arguments...].
     */
    @SuppressWarnings("unchecked")
    private <T> T callback(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(method.getName());
                    if (args != null) call.addAll(Arrays.asList(args));
                    calls.add(call);
                    return null;
                });
    }

    private void assertAnswered(Object... expected) {
        assertTrue("answered before reaching the main thread", calls.isEmpty());
        for (Runnable runnable : posted) runnable.run();
        assertEquals(Collections.singletonList(Arrays.asList(expected)), calls);
        posted.clear();
        calls.clear();
    }

    @Test
    public void lookupsAnswerLoadedNotFoundOrConnectionError() {
        Exception offline = new RuntimeException("offline");
        List<Video> videos = Collections.singletonList(video);

        GetCompetitorDetailUseCase.Callback detailCallback = callback(GetCompetitorDetailUseCase.Callback.class);
        new GetCompetitorDetailUseCase(repository(CompetitorRepository.class, competitor), executor,
                mainThread).execute("c1", detailCallback);
        assertAnswered("onCompetitorLoaded", competitor);
        new GetCompetitorDetailUseCase(repository(CompetitorRepository.class,
                new CompetitorNotFoundException("c9")), executor, mainThread).execute("c9", detailCallback);
        assertAnswered("onCompetitorNotFound");
        new GetCompetitorDetailUseCase(repository(CompetitorRepository.class, offline), executor,
                mainThread).execute("c1", detailCallback);
        assertAnswered("onConnectionError");

        GetCompetitorVideoUseCase.Callback videoCallback = callback(GetCompetitorVideoUseCase.Callback.class);
        new GetCompetitorVideoUseCase(repository(VideoRepository.class, video), executor, mainThread)
                .execute("v1", videoCallback);
        assertAnswered("onVideoLoaded", video);
        new GetCompetitorVideoUseCase(repository(VideoRepository.class,
                new VideoNotFoundException("v9")), executor, mainThread).execute("v9", videoCallback);
        assertAnswered("onVideoNotFound");
        new GetCompetitorVideoUseCase(repository(VideoRepository.class, offline), executor, mainThread)
                .execute("v1", videoCallback);
        assertAnswered("onConnectionError");

        GetCompetitorVideosUseCase.Callback videosCallback = callback(GetCompetitorVideosUseCase.Callback.class);
        Object[][] cases = {
                {competitor, videos, new Object[]{"onVideosLoaded", "Name", "image", videos}},
                {competitor, new ArrayList<Video>(), new Object[]{"onVideosNotFound"}},
                {new CompetitorNotFoundException("c9"), videos, new Object[]{"onVideosNotFound"}},
                {offline, videos, new Object[]{"onConnectionError"}},
                {competitor, offline, new Object[]{"onConnectionError"}},
        };
        for (Object[] c : cases) {
            new GetCompetitorVideosUseCase(repository(CompetitorRepository.class, c[0]),
                    repository(VideoRepository.class, c[1]), executor, mainThread)
                    .execute(ReadPolicy.CACHE_FIRST, "c1", videosCallback);
            assertAnswered((Object[]) c[2]);
        }
    }

    @Test
    public void listsAnswerLoadedOrConnectionError() {
        List<Object> items = Collections.singletonList("item");
        List<Country> countries = Collections.singletonList(new Country("es", "Spain"));
        List<Category> categories = Collections.singletonList(new Category("kata", "Kata"));
        Exception offline = new RuntimeException("offline");

        for (Object answer : Arrays.asList(items, offline)) {
            new GetCompetitorsUseCase(repository(CompetitorRepository.class, answer), executor,
                    mainThread).execute(ReadPolicy.NETWORK_FIRST, new CompetitorFilter(),
                    callback(GetCompetitorsUseCase.Callback.class));
            new GetCountriesUseCase(repository(CountryRepository.class, answer), executor,
                    mainThread).execute(ReadPolicy.CACHE_FIRST, callback(GetCountriesUseCase.Callback.class));
            new GetCurrentNewsUseCase(repository(CurrentNewsRepository.class, answer), executor,
                    mainThread).execute(ReadPolicy.CACHE_FIRST, callback(GetCurrentNewsUseCase.Callback.class));
            new GetSocialNewsUseCase(repository(SocialNewsRepository.class, answer), executor,
                    mainThread).execute(ReadPolicy.CACHE_FIRST, callback(GetSocialNewsUseCase.Callback.class));
        }
        for (Runnable runnable : posted) runnable.run();
        assertEquals(Arrays.asList(
                Arrays.asList("onCompetitorsLoaded", items),
                Arrays.asList("onCountriesLoaded", items),
                Arrays.asList("onNewsLoaded", items),
                Arrays.asList("onNewsLoaded", items),
                Collections.singletonList("onConnectionError"),
                Collections.singletonList("onConnectionError"),
                Collections.singletonList("onConnectionError"),
                Collections.singletonList("onConnectionError")), calls);
        posted.clear();
        calls.clear();

        GetDataForFilterCompetitorsUseCase.Callback filterCallback =
                callback(GetDataForFilterCompetitorsUseCase.Callback.class);
        new GetDataForFilterCompetitorsUseCase(repository(CountryRepository.class, countries),
                repository(CategoryRepository.class, categories), executor, mainThread)
                .execute(filterCallback);
        assertAnswered("onDataLoaded", countries, categories);
        new GetDataForFilterCompetitorsUseCase(repository(CountryRepository.class, countries),
                repository(CategoryRepository.class, offline), executor, mainThread)
                .execute(filterCallback);
        assertAnswered("onConnectionError");
    }

    @Test
    public void notificationsAnswerDoneOrError() {
        UrlNotification notification = UrlNotification.createForSend("title", "https://example.com");
        List<Object> generated = new ArrayList<>();
        List<Object> sent = new ArrayList<>();

        ReceiveNotificationUseCase.Callback receiveCallback = callback(ReceiveNotificationUseCase.Callback.class);
        new ReceiveNotificationUseCase(generated::add, executor, mainThread)
                .execute(notification, receiveCallback);
        assertAnswered("onNotificationReceived");
        new ReceiveNotificationUseCase(n -> { throw new IllegalStateException(); }, executor,
                mainThread).execute(notification, receiveCallback);
        assertAnswered("onNotificationError");

        SendNotificationUseCase.Callback sendCallback = callback(SendNotificationUseCase.Callback.class);
        new SendNotificationUseCase(sent::add, executor, mainThread).execute(notification, sendCallback);
        assertAnswered("onNotificationSent");
        new SendNotificationUseCase(repository(NotificationSender.class,
                new Exception("Server answered 401")), executor, mainThread)
                .execute(notification, sendCallback);
        assertAnswered("onNotificationError", "Server answered 401");

        assertEquals(Collections.singletonList(notification), generated);
        assertEquals(Collections.singletonList(notification), sent);
    }
}
