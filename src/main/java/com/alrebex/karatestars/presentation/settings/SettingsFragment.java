/*
 * Settings screen with three switches for competitor, video and news push notifications. onCreate
 * builds the settings component from the application component and injects the presenter.
 * onCreateView inflates the layout, binds the switches and their listeners, then attaches itself
 * as the presenter's view. The presenter answers through showSettings or the two error callbacks,
 * and each switch toggle is forwarded back to it. onDestroy detaches the view.
 */
package com.alrebex.karatestars.presentation.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.settings.Settings;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.SettingsModule;

import javax.inject.Inject;

public class SettingsFragment extends Fragment implements SettingsPresenter.View {
    @Inject
    public SettingsPresenter presenter;
    View rootView;

    SwitchCompat competitorPushNotifications;
    SwitchCompat videoPushNotifications;
    SwitchCompat newsPushNotifications;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast throws ClassCastException unless the host activity's Application is an
        // AndroidApplication.
        AndroidApplication app = (AndroidApplication) (getActivity()
                .getApplication());

        // Injection has to complete here because onCreate runs before onCreateView, where
        // initializeViews and initializePresenter both dereference presenter.
        app.getComponent().settingsComponent()
                .activityModule(new ActivityModule(getActivity()))
                .settingsModule(new SettingsModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);

        // Views are bound before attaching so that showSettings, which sets all three switches,
        // finds them non-null if the presenter calls it during attachView.
        initializeViews();

        initializePresenter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detaching in onDestroy rather than onDestroyView keeps the presenter attached while the
        // fragment lives; a recreated view attaches again through onCreateView.
        presenter.detachView();
        super.onDestroy();
    }

    private void initializePresenter() {
        presenter.attachView(this);
    }

    private void initializeViews() {
        competitorPushNotifications = rootView.findViewById(R.id.competitor_push_notifications);
        competitorPushNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onCompetitorNotificationsChanged(isChecked);
            }
        });

        videoPushNotifications = rootView.findViewById(R.id.video_push_notifications);
        videoPushNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onVideoNotificationsChanged(isChecked);
            }
        });

        newsPushNotifications = rootView.findViewById(R.id.news_push_notifications);
        newsPushNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.onNewsNotificationsChanged(isChecked);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every item already in the options menu, so this screen shows an empty menu.
        menu.clear();
    }

    @Override
    public String getScreenName() {
        return getString(R.string.settings_tracker_name);
    }

    @Override
    public void showSettings(Settings settings) {
        // setChecked fires the OnCheckedChangeListener whenever the state actually changes, so
        // rendering settings also calls the presenter's matching change handler.
        competitorPushNotifications.setChecked(settings.isCompetitorPushNotificationsActive());
        videoPushNotifications.setChecked(settings.isVideoPushNotificationsActive());
        newsPushNotifications.setChecked(settings.isNewsPushNotificationsActive());
    }

    @Override
    public void showGetSettingsError() {
        // Both error callbacks show a short toast with a generic message and use the host activity
        // as context.
        Toast.makeText(getActivity(), R.string.error_getting_data_generic, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSaveSettingsError() {
        Toast.makeText(getActivity(), R.string.error_saving_data_generic, Toast.LENGTH_SHORT).show();
    }
}
