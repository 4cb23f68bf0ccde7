/*
 * Chooses which concrete mapper turns a RemoteMessage into a Notification, going by which keys its
 * data payload contains.
 */
package com.alrebex.karatestars.presentation.notification.mapper;

import com.google.firebase.messaging.RemoteMessage;
import com.alrebex.karatestars.domain.notification.entity.Notification;

public class NotificationMapper {

    public static Notification map(RemoteMessage remoteMessage) {
        // videoId is tested first, so a payload with both videoId and url goes to the video
        // mapper, and one with neither falls through to the competitor mapper.
        if (remoteMessage.getData().containsKey(MessageFields.VIDEO_ID)) {
            return new VideoNotificationMapper().map(remoteMessage);
        } else if (remoteMessage.getData().containsKey(MessageFields.URL)) {
            return new UrlNotificationMapper().map(remoteMessage);
        } else{
            return new CompetitorNotificationMapper().map(remoteMessage);
        }
    }
}
