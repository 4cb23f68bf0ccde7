/*
 * Holds the data-payload key names that the notification mappers read from a RemoteMessage and
 * that NotificationMapper tests to pick a mapper.
 */
package com.alrebex.karatestars.presentation.notification.mapper;

public class MessageFields {
    public static String VIDEO_ID = "videoId";
    public static String COMPETITOR_ID = "competitorId";
    public static String TEXT = "notification_text";
    public static String TITLE = "notification_title";
    public static String URL = "url";
}
