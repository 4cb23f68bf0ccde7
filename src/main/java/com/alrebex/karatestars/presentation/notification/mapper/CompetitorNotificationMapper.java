/*
 * Builds a CompetitorNotification from the data payload of an incoming Firebase RemoteMessage,
 * reading the title, text and competitor id keys named in MessageFields.
 */
package com.alrebex.karatestars.presentation.notification.mapper;

import com.google.firebase.messaging.RemoteMessage;
import com.alrebex.karatestars.domain.notification.entity.CompetitorNotification;
import com.alrebex.karatestars.domain.notification.entity.Notification;

public class CompetitorNotificationMapper {

    /**
     * Each value comes from a plain map lookup, so a key missing from the payload becomes null and
     * is passed into the entity as is.
     */
    public Notification map(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get(MessageFields.TITLE);
        String text = remoteMessage.getData().get(MessageFields.TEXT);
        String competitorId = remoteMessage.getData().get(MessageFields.COMPETITOR_ID);

        return new CompetitorNotification(title, text, competitorId);
    }
}
