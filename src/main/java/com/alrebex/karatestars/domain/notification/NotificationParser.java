package com.alrebex.karatestars.domain.notification;

import com.alrebex.karatestars.domain.notification.entity.Notification;

/**
 * Converts notifications to and from the JSON text the sender edits.
 */
public interface NotificationParser {
    String notificationToJson(Notification notification);

    <T extends Notification> T notificationFromJson(String json, Class<T> type);
}
