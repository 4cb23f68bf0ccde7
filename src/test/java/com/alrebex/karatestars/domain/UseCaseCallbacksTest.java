/*
 * Runs use cases with stub repositories and checks which callback method each one ends in.
 * Repositories and callbacks are dynamic proxies: a stub repository answers every method with one
 * fixed value, or throws it, and a callback records each call in calls. The executor runs each use
 * case at once on the test thread, while mainThread only collects runnables in posted.
 * assertAnswered therefore first checks that nothing was delivered, then runs the posted work and
 * compares the single recorded call.
 */
package com.alrebex.karatestars.domain;

import com.alrebex.karatestars.domain.category.CategoryRepository;
import com.alrebex.karatestars.domain.common.ReadPolicy;
import com.alrebex.karatestars.domain.competitor.CompetitorFilter;
import com.alrebex.karatestars.domain.competitor.CompetitorNotFoundException;
import com.alrebex.karatestars.domain.competitor.CompetitorRepository;
import com.alrebex.karatestars.domain.competitor.GetCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.competitor.entity.Competitor;
import com.alrebex.karatestars.domain.competitor.entity.Links;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.domain.country.CountryRepository;
import com.alrebex.karatestars.domain.news.social.GetSocialNewsUseCase;
import com.alrebex.karatestars.domain.news.social.SocialNewsRepository;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.video.GetCompetitorVideoUseCase;
import com.alrebex.karatestars.domain.video.GetCompetitorVideosUseCase;
import com.alrebex.karatestars.domain.video.Video;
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
 * The not-found and error answers that no screen test reaches, each through its callback, posted
 * to the main thread (nothing is answered before the posted runnables run).
 */
public class UseCaseCallbacksTest {
    /**
     * Calls the use case's run directly, so its work finishes before execute returns.
     */
    private final AsyncExecutor executor = UseCase::run;
    private final List<Runnable> posted = new ArrayList<>();
    /**
     * Defers every delivery: runnables wait in posted until assertAnswered runs them.
     */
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
                    // args is null for a method without parameters, so such a call records only
                    // its name.
                    if (args != null) call.addAll(Arrays.asList(args));
                    calls.add(call);
                    return null;
                });
    }

    private void assertAnswered(Object... expected) {
        // Fails if a callback ran on the test thread before the posted runnables did.
        assertTrue("answered before reaching the main thread", calls.isEmpty());
        for (Runnable runnable : posted) runnable.run();
        // Exactly one call must have been made, equal to expected as name then arguments, for
        // example [onConnectionError] for a call without arguments.
        assertEquals(Collections.singletonList(Arrays.asList(expected)), calls);
        // Cleared so the next case starts with nothing posted and nothing recorded.
        posted.clear();
        calls.clear();
    }

    @Test
    public void lookupsAnswerNotFoundOrConnectionError() {
        Exception offline = new RuntimeException("offline");
        List<Video> videos = Collections.singletonList(video);

        // The video repository throws a plain exception, so the single-video lookup reports a
        // connection error.
        new GetCompetitorVideoUseCase(repository(VideoRepository.class, offline), executor, mainThread)
                .execute("v1", callback(GetCompetitorVideoUseCase.Callback.class));
        assertAnswered("onConnectionError");

        GetCompetitorVideosUseCase.Callback videosCallback = callback(GetCompetitorVideosUseCase.Callback.class);
        // Each row holds the competitor repository's answer, the video repository's answer and the
        // expected call. An empty video list and an unknown competitor both end in
        // onVideosNotFound. A plain exception from either repository ends in onConnectionError.
        Object[][] cases = {
                {competitor, new ArrayList<Video>(), new Object[]{"onVideosNotFound"}},
                {new CompetitorNotFoundException("c9"), videos, new Object[]{"onVideosNotFound"}},
                {offline, videos, new Object[]{"onConnectionError"}},
                {competitor, offline, new Object[]{"onConnectionError"}},
        };
        for (Object[] c : cases) {
            // A fresh use case is built for each row but one callback is shared, which works
            // because calls is reset between rows.
            new GetCompetitorVideosUseCase(repository(CompetitorRepository.class, c[0]),
                    repository(VideoRepository.class, c[1]), executor, mainThread)
                    .execute(ReadPolicy.CACHE_FIRST, "c1", videosCallback);
            assertAnswered((Object[]) c[2]);
        }
    }

    @Test
    public void failingReadsAndNotificationsAnswerTheirError() {
        Exception offline = new RuntimeException("offline");

        new GetCompetitorsUseCase(repository(CompetitorRepository.class, offline), executor,
                mainThread).execute(ReadPolicy.NETWORK_FIRST, new CompetitorFilter(),
                callback(GetCompetitorsUseCase.Callback.class));
        assertAnswered("onConnectionError");
        new GetSocialNewsUseCase(repository(SocialNewsRepository.class, offline), executor,
                mainThread).execute(ReadPolicy.CACHE_FIRST, callback(GetSocialNewsUseCase.Callback.class));
        assertAnswered("onConnectionError");
        // Countries succeed and categories fail, and that one failing source is enough for
        // onConnectionError.
        new GetDataForFilterCompetitorsUseCase(repository(CountryRepository.class,
                Collections.singletonList(new Country("es", "Spain"))),
                repository(CategoryRepository.class, offline), executor, mainThread)
                .execute(callback(GetDataForFilterCompetitorsUseCase.Callback.class));
        assertAnswered("onConnectionError");

        // The receiver throws, so the use case answers onNotificationError with no arguments.
        new ReceiveNotificationUseCase(n -> { throw new IllegalStateException(); }, executor,
                mainThread).execute(UrlNotification.createForSend("title", "https://example.com"),
                callback(ReceiveNotificationUseCase.Callback.class));
        assertAnswered("onNotificationError");
    }
}
