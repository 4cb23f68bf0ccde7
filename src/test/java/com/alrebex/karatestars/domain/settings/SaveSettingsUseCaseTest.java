/*
 * Drives SaveSettingsUseCase over an in-memory repository and a subscriber registered on the
 * shared DomainEventPublisher, checking which saves publish PushNotificationsChangedEvent.
 * Starting from settings with every push switch on, the test saves four settings in turn. Each of
 * the first three turns one more switch off, and the fourth changes only the last value, so events
 * are expected for the first three saves only. The subscriber is removed in a finally block
 * because the publisher is a singleton that outlives this test.
 */
package com.alrebex.karatestars.domain.settings;

import com.alrebex.karatestars.domain.common.DomainEventPublisher;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import static org.junit.Assert.assertEquals;

/**
 * Saving publishes PushNotificationsChangedEvent when a push switch changed, so the topic
 * subscriber hears it, and not when only the interstitial time is stamped.
 */
public class SaveSettingsUseCaseTest {
    /**
     * Backing field of the anonymous repository below, so save and get share state. It starts with
     * all three switches on and a zero last value, so the first save already differs in a switch.
     */
    private Settings stored = new Settings(true, true, true, 0L);

    @Test
    public void publishesOnlyWhenAPushSwitchChanges() {
        SettingsRepository repository = new SettingsRepository() {
            public Settings get() { return stored; }
            public void save(Settings settings) { stored = settings; }
        };
        SaveSettingsUseCase useCase = new SaveSettingsUseCase(repository);
        List<Settings> published = new ArrayList<>();
        Function1<PushNotificationsChangedEvent, Unit> subscriber = event -> {
            // the event comes after the save
            assertEquals(stored, event.getSettings());
            published.add(event.getSettings());
            return Unit.INSTANCE;
        };
        DomainEventPublisher.INSTANCE.subscribe(
                JvmClassMappingKt.getKotlinClass(PushNotificationsChangedEvent.class), subscriber);
        try {
            Settings competitorOff = new Settings(false, true, true, 0L);
            Settings videoOff = new Settings(false, false, true, 0L);
            Settings newsOff = new Settings(false, false, false, 0L);
            Settings stamped = new Settings(false, false, false, 1234L);

            useCase.execute(competitorOff);
            useCase.execute(videoOff);
            useCase.execute(newsOff);
            useCase.execute(stamped);

            // Equal lists prove both order and count: one event per switch change, none for the
            // save that changes only the last value.
            assertEquals(Arrays.asList(competitorOff, videoOff, newsOff), published);
            assertEquals(stamped, new GetSettingsUseCase(repository).execute());
        } finally {
            DomainEventPublisher.INSTANCE.unsubscribe(subscriber);
        }
    }
}
