/*
 * Shows a Notification as editable text and sends the edited text back out through
 * SendNotificationPresenter. The notification arrives as an intent extra built by createIntent;
 * onCreate injects the presenter through the application's notifications component, then attaches
 * this activity as the presenter's view, which at once fills the input field with the
 * notification's text form. Pressing the floating button hands the field's current contents to the
 * presenter, whose results come back as toasts; onDestroy detaches the view so results that arrive
 * later are not shown.
 */
package com.alrebex.karatestars.presentation.notification.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.notification.entity.Notification;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.NotificationModule;

import javax.inject.Inject;

public class SendNotificationActivity extends AppCompatActivity implements SendNotificationPresenter.View {

    /**
     * Extra key shared by createIntent and onCreate; both must use the same key for the
     * notification to reach the presenter.
     */
    private final static String NOTIFICATION = "Notification";

    @Inject
    public SendNotificationPresenter presenter;

    EditText notificationDataEditText;

    /**
     * The returned intent carries the notification under NOTIFICATION, which onCreate reads back
     * with getSerializableExtra and a cast.
     */
    public static Intent createIntent(Context context, Notification notification) {
        Intent intent = new Intent(context, SendNotificationActivity.class);
        intent.putExtra(NOTIFICATION, notification);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_notification);

        notificationDataEditText = findViewById(R.id.notification_data_input);
        ((AndroidApplication) getApplication())
                .getComponent()
                .notificationsComponent()
                .notificationModule(new NotificationModule())
                .build()
                .inject(this);

        // Order matters: presenter is null until inject(this) above sets it, and attachView calls
        // back into showNotificationData, which needs the layout set by setContentView.
        initializeToolBar();
        initializePresenter((Notification) getIntent().getSerializableExtra(NOTIFICATION));
        initializeActionButton();
    }

    private void initializeActionButton() {
        FloatingActionButton sendNotificationButton = findViewById(R.id.send_notification_button);
        sendNotificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever text the field holds now, including the user's edits; the
                // presenter parses it back into a notification of the class it was given.
                presenter.sendNotification(notificationDataEditText.getText().toString());

            }
        });
    }

    private void initializeToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
    }


    @Override
    protected void onDestroy() {
        // Detaching before teardown makes the presenter's send callbacks skip the view once the
        // activity is gone.
        presenter.detachView();

        super.onDestroy();
    }

    private void initializePresenter(Notification notification) {
        presenter.attachView(this, notification);
    }

    @Override
    public void showNotificationData(String notificationData) {
        // Looks up the same input view as notificationDataEditText; it runs during onCreate
        // through attachView, after setContentView.
        EditText inputData = findViewById(R.id.notification_data_input);
        inputData.setText(notificationData);
    }

    @Override
    public void showNotificationSuccess() {
        Toast.makeText(this, R.string.notification_send_successfully, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNotificationError(String message) {
        // The message text is passed straight through from the use case's error callback.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
