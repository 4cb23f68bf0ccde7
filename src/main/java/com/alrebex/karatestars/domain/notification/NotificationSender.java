package com.alrebex.karatestars.domain.notification;

import com.alrebex.karatestars.domain.notification.entity.Notification;

/**
 * Sends a notification to every device subscribed to its topic.
 */
public interface NotificationSender {
    /**
     * Failures surface as thrown exceptions whose message tells what went wrong.
     */
    void send(Notification notification) throws Exception;
}
