/*
 * Builds a VideoNotification from a RemoteMessage's data payload, reading title, text, competitor
 * id and video id; NotificationMapper routes here whenever the payload contains videoId.
 */
package com.alrebex.karatestars.presentation.notification.mapper;

import com.google.firebase.messaging.RemoteMessage;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;

public class VideoNotificationMapper {

    public Notification map(RemoteMessage remoteMessage) {
        String title = remoteMessage.getData().get(MessageFields.TITLE);
        String text = remoteMessage.getData().get(MessageFields.TEXT);
        // A video payload without a competitor id still maps, with null in that slot.
        String competitorId = remoteMessage.getData().get(MessageFields.COMPETITOR_ID);
        String videoId = remoteMessage.getData().get(MessageFields.VIDEO_ID);

        return new VideoNotification(title, text, competitorId, videoId);
    }


}
