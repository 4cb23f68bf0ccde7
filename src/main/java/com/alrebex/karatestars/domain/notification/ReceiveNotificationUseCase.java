/*
 * Displays an incoming notification by handing it to the NotificationGenerator inside a task on
 * asyncExecutor. The Callback is then told through mainThread whether that worked. No filtering by
 * notification kind happens here.
 */
package com.alrebex.karatestars.domain.notification;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.notification.entity.Notification;

/**
 * Shows a received push notification. Which kinds arrive is decided by the topic subscriptions,
 * so every notification received is shown.
 */
public class ReceiveNotificationUseCase {
    private final NotificationGenerator notificationGenerator;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public ReceiveNotificationUseCase(NotificationGenerator notificationGenerator,
                                      AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.notificationGenerator = notificationGenerator;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    public void execute(Notification notification, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                // onNotificationReceived is posted only after generate returns normally. If
                // generate throws, the catch posts onNotificationError and drops the exception, so
                // the callback gets no detail.
                notificationGenerator.generate(notification);
                mainThread.post(callback::onNotificationReceived);
            } catch (Exception e) {
                mainThread.post(callback::onNotificationError);
            }
        });
    }

    public interface Callback {
        void onNotificationReceived();

        void onNotificationError();
    }
}
