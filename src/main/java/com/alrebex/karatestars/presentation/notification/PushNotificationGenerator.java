package com.alrebex.karatestars.presentation.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.notification.NotificationGenerator;
import com.alrebex.karatestars.domain.notification.entity.CompetitorNotification;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.domain.notification.entity.UrlNotification;
import com.alrebex.karatestars.domain.notification.entity.VideoNotification;
import com.alrebex.karatestars.presentation.HomeActivity;
import com.alrebex.karatestars.presentation.browser.BrowserActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorDetailActivity;
import com.alrebex.karatestars.presentation.competitor.view.activity.CompetitorVideosActivity;
import com.alrebex.karatestars.presentation.video.view.activity.VideoPlayerActivity;

import java.util.Date;

import javax.inject.Inject;

/**
 * Posts a system notification whose tap target depends on the Notification subtype.
 */
public class PushNotificationGenerator implements NotificationGenerator {

    /**
     * On Android 8.0 and later, notifications on a channel that has not been created are not
     * shown, so this id must match the registered channel.
     */
    public static final String NOTIFICATION_GENERIC_CHANNEL_ID = "com.alrebex.karatestars.generic";

    Context context;

    @Inject
    public PushNotificationGenerator(Context context) {
        this.context = context;
    }

    @Override
    public void generate(Notification notification) {
        NotificationCompat.Builder notificationBuilder = createNotificationBuilder(notification);
        // The cast keeps only the low 32 bits of the millisecond clock. Ids usually differ, so a
        // new notification normally adds to earlier ones and does not replace them. The id is also
        // the tap intent's request code, so an earlier notification keeps its own tap intent.
        int notificationId = (int) new Date().getTime();

        // Any notification that is neither video nor competitor must be a UrlNotification, or this
        // cast throws ClassCastException.
        notificationBuilder.setContentIntent(
                (notification instanceof VideoNotification) ? createVideoPendingIntent((VideoNotification) notification, notificationId) :
                        (notification instanceof CompetitorNotification) ? createCompetitorPendingIntent((CompetitorNotification) notification, notificationId) :
                                createUrlPendingIntent((UrlNotification) notification, notificationId));

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(notificationId, notificationBuilder.build());

    }


    /**
     * Repeating the text in BigTextStyle lets long text expand. setAutoCancel removes the
     * notification once it is tapped.
     */
    private NotificationCompat.Builder createNotificationBuilder(Notification notification) {
        return new NotificationCompat.Builder(context, NOTIFICATION_GENERIC_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getText())
                .setColor(context.getResources().getColor(R.color.colorPrimary))
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getText()))
                .setAutoCancel(true);
    }

    private PendingIntent createCompetitorPendingIntent(CompetitorNotification notification, int requestCode) {

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivity.createIntent(context));
        stackBuilder.addNextIntent(CompetitorDetailActivity.createIntent(context, notification.getCompetitorId()));

        // FLAG_CANCEL_CURRENT drops an earlier PendingIntent only under the same request code (the
        // same notification id), so the extras for this competitor are used, not stale ones.
        return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent createUrlPendingIntent(UrlNotification notification, int requestCode) {

        // The stack builder object will contain an artificial back stack for the
        // started Activity.
        // This ensures that navigating backward from the Activity leads out of
        // your app to the Home screen.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntent(HomeActivity.createIntent(context));
        // BrowserActivity exposes createIntent through Companion, unlike the other activities.
        stackBuilder.addNextIntent(BrowserActivity.Companion.createIntent(context, notification.getUrl()));

        return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private PendingIntent createVideoPendingIntent(VideoNotification notification, int requestCode) {

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // Back from the player goes to videos, then competitor detail, then home, and then out of
        // the app.
        stackBuilder.addNextIntent(HomeActivity.createIntent(context));
        stackBuilder.addNextIntent(CompetitorDetailActivity.createIntent(context, notification.getCompetitorId()));
        stackBuilder.addNextIntent(CompetitorVideosActivity.createIntent(context, notification.getCompetitorId()));
        stackBuilder.addNextIntent(VideoPlayerActivity.createIntent(context, notification.getVideoId()));

        return stackBuilder.getPendingIntent(requestCode, PendingIntent.FLAG_CANCEL_CURRENT);
    }

}
