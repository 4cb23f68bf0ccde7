/*
 * Converts notifications to and from JSON with one pretty-printing Gson.
 */
package com.alrebex.karatestars.data.notification;

import com.alrebex.karatestars.domain.notification.NotificationParser;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON of a notification's own fields, pretty printed for editing before it is sent.
 */
public class GsonNotificationParser implements NotificationParser {

    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();

    @Override
    public String notificationToJson(Notification notification) {
        // Serializes the fields of the runtime class, so subclass fields are included.
        return gson.toJson(notification);
    }

    @Override
    public <T extends Notification> T notificationFromJson(String json, Class<T> type) {
        // The caller's type decides which subclass fields are filled.
        return gson.fromJson(json, type);
    }
}
