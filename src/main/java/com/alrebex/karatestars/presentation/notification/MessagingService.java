/*
 * Receives push messages and passes each one, converted to the domain Notification type, to
 * ReceiveNotificationUseCase. onCreate must inject the use case before onMessageReceived runs. The
 * use case reports back through a callback, and both outcomes are only logged.
 */
package com.alrebex.karatestars.presentation.notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alrebex.karatestars.domain.notification.ReceiveNotificationUseCase;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.notification.mapper.NotificationMapper;

import javax.inject.Inject;

public class MessagingService extends FirebaseMessagingService {

    private static String TAG = "MessagingService";

    @Inject
    ReceiveNotificationUseCase receiveNotificationUseCase;

    @Override
    public void onCreate() {
        // super.onCreate runs first, then the application component fills
        // receiveNotificationUseCase.
        super.onCreate();
        ((AndroidApplication) getApplication()).getComponent().inject(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // NotificationMapper decides how the RemoteMessage is mapped; this method does not inspect
        // the message itself.
        Notification notification = NotificationMapper.map(remoteMessage);

        receiveNotificationUseCase.execute(notification, new ReceiveNotificationUseCase.Callback() {
            @Override
            public void onNotificationReceived() {
                Log.d(TAG, "Notification sent");
            }

            @Override
            public void onNotificationError() {
                Log.d(TAG, "Notification error");
            }
        });

    }

}
