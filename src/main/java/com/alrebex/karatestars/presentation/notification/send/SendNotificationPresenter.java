/*
 * Turns a Notification into editable JSON for its view and sends the edited JSON through
 * SendNotificationUseCase. attachView must come before sendNotification, because it stores the
 * notification whose runtime class tells the parser which type to rebuild. The view may be
 * detached at any time, and every callback checks it for null first, so results that arrive after
 * detachView are ignored.
 */
package com.alrebex.karatestars.presentation.notification.send;

import com.alrebex.karatestars.domain.notification.NotificationParser;
import com.alrebex.karatestars.domain.notification.SendNotificationUseCase;
import com.alrebex.karatestars.domain.notification.entity.Notification;

public class SendNotificationPresenter {

    private final SendNotificationUseCase sendNotificationUseCase;
    private final NotificationParser notificationParser;
    private View view;
    /**
     * Starts null, is set by attachView, then is replaced by each parsed result in
     * sendNotification.
     */
    private Notification notification = null;

    public SendNotificationPresenter(SendNotificationUseCase sendNotificationUseCase,
                                     NotificationParser notificationParser) {
        this.sendNotificationUseCase = sendNotificationUseCase;
        this.notificationParser = notificationParser;
    }

    /**
     * Rejects a null view with IllegalArgumentException, then renders the notification as JSON at
     * once.
     */
    public void attachView(View view, Notification notification) {
        if (view == null) {
            throw new IllegalArgumentException("You can't set a null view");
        }
        this.view = view;
        this.notification = notification;
        showData(notification);
    }

    public void detachView() {
        this.view = null;
    }

    private void showData(Notification notification) {
        if (view != null) {
            String notificationData = notificationParser.notificationToJson(notification);
            view.showNotificationData(notificationData);
        }
    }

    public void sendNotification(String notificationData) {
        // The parsed result replaces the stored notification, so a later send uses the class of
        // the last parsed value as its target type.
        notification = notificationParser.notificationFromJson(notificationData, notification.getClass());

        // The callback may run after the view has been detached, hence the null checks in both
        // branches.
        sendNotificationUseCase.execute(notification, new SendNotificationUseCase.Callback() {
            @Override
            public void onNotificationSent() {
                if (view != null) {
                    view.showNotificationSuccess();
                }
            }

            @Override
            public void onNotificationError(String message) {
                if (view != null) {
                    view.showNotificationError(message);
                }
            }
        });
    }


    /**
     * Implemented by SendNotificationActivity; showNotificationData receives the JSON text
     * produced during attachView.
     */
    public interface View {
        void showNotificationData(String notificationData);

        void showNotificationSuccess();

        void showNotificationError(String message);
    }
}
