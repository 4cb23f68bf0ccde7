package com.alrebex.karatestars.presentation;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.common.di.ApplicationComponent;
import com.alrebex.karatestars.presentation.common.di.DaggerApplicationComponent;
import com.alrebex.karatestars.presentation.common.di.module.ApplicationModule;
import com.alrebex.karatestars.presentation.notification.NotificationsSubscriber;
import com.alrebex.karatestars.presentation.notification.PushNotificationGenerator;

import javax.inject.Inject;

import io.realm.Realm;

/**
 * Builds the root component once, readies the store and the notification channel, and applies the
 * push subscriptions. The first launch is remembered in preferences once it has been initialized.
 */
public class AndroidApplication extends Application {

    private static final String PREFS_NAME = "Application";
    private static final String KEY_LAUNCHED = "launched";

    @Inject
    NotificationsSubscriber notificationsSubscriber;

    private ApplicationComponent component;

    private boolean firstTime;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        firstTime = !preferences.getBoolean(KEY_LAUNCHED, false);

        Realm.init(this);
        createNotificationChannel();

        component = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        component.inject(this);
        notificationsSubscriber.initialize(this);

        preferences.edit().putBoolean(KEY_LAUNCHED, true).apply();
    }

    public ApplicationComponent getComponent() {
        return component;
    }

    /**
     * True during the whole first launch of the app, false on every later one.
     */
    public boolean isFirstTime() {
        return firstTime;
    }

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    PushNotificationGenerator.NOTIFICATION_GENERIC_CHANNEL_ID,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }
}
