package com.alrebex.karatestars.domain.notification;

import com.alrebex.karatestars.domain.notification.entity.Notification;

/**
 * Shows a received notification to the user.
 */
public interface NotificationGenerator {
    void generate(Notification notification);
}
