/*
 * Builds a UrlNotification from a RemoteMessage's data payload using the title, text and url keys;
 * NotificationMapper routes here when url is present and videoId is absent.
 */
package com.alrebex.karatestars.presentation.notification.mapper;

import com.google.firebase.messaging.RemoteMessage;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;

public class UrlNotificationMapper {

    public Notification map(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get(MessageFields.TITLE);
        String text = remoteMessage.getData().get(MessageFields.TEXT);
        String url = remoteMessage.getData().get(MessageFields.URL);

        return new UrlNotification(title, text, url);
    }
}
