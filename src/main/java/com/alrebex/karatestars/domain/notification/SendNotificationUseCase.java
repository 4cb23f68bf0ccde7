/*
 * Pushes a notification to its topic by calling NotificationSender.send inside a task on
 * asyncExecutor. Success, or the failure's message, is then reported to the Callback through
 * mainThread.post.
 */
package com.alrebex.karatestars.domain.notification;

import com.alrebex.karatestars.domain.AsyncExecutor;
import com.alrebex.karatestars.domain.MainThread;
import com.alrebex.karatestars.domain.notification.entity.Notification;

/**
 * Sends a push notification to its topic's subscribers.
 */
public class SendNotificationUseCase {
    private final NotificationSender notificationSender;
    private final AsyncExecutor asyncExecutor;
    private final MainThread mainThread;

    public SendNotificationUseCase(NotificationSender notificationSender,
                                   AsyncExecutor asyncExecutor, MainThread mainThread) {
        this.notificationSender = notificationSender;
        this.asyncExecutor = asyncExecutor;
        this.mainThread = mainThread;
    }

    /**
     * A failure answers onNotificationError with the exception's message, which is shown to the
     * sender.
     */
    public void execute(Notification notification, Callback callback) {
        asyncExecutor.run(() -> {
            try {
                notificationSender.send(notification);
                mainThread.post(callback::onNotificationSent);
            } catch (Exception e) {
                // The message is read from the captured exception inside the posted lambda. It is
                // null when the exception carries no message, and the callback receives that null
                // as is.
                mainThread.post(() -> callback.onNotificationError(e.getMessage()));
            }
        });
    }

    public interface Callback {
        void onNotificationSent();

        void onNotificationError(String message);
    }
}
