/*
 * Shows the About screen. onCreate injects the presenter through the application's component.
 * onCreateView inflates the layout and attaches this fragment as the presenter's view, which at
 * once calls back showAboutText and showVersion to fill the text views. Each of the six buttons
 * gets an icon through setVectorDrawable and a click listener that forwards to one presenter
 * handler, so sharing, rating, social links and email are all handled in the presenter. The
 * presenter holds a reference to this fragment from onCreateView until onDestroy calls detachView.
 */
package com.alrebex.karatestars.presentation.about;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.AboutModule;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;

import javax.inject.Inject;

public class AboutFragment extends Fragment implements AboutPresenter.View {

    /**
     * Public so the members injector in this package can assign it; it is set during onCreate, so
     * it is non-null by the time onCreateView attaches the view.
     */
    @Inject
    public AboutPresenter presenter;

    /**
     * Kept after inflation because showAboutText and showVersion look up their views in it.
     */
    View rootView;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Builds the about subcomponent with the hosting activity and injects this fragment;
        // getActivity() is dereferenced here, so the fragment must be attached when onCreate runs.
        super.onCreate(savedInstanceState);
        ((AndroidApplication)getActivity()
                .getApplication()).getComponent()
                .aboutComponent()
                .activityModule(new ActivityModule(getActivity()))
                .aboutModule(new AboutModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_about, container, false);

        // Order matters: rootView is assigned above because attaching the presenter calls the show
        // methods synchronously, and they read rootView.
        initializePresenter();

        initializeButtons();

        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties whatever menu it is handed, so no option items are shown for this screen.
        menu.clear();
    }

    @Override
    public void onDestroy() {
        // Drops the presenter's reference to this fragment before the fragment goes away.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public String getScreenName() {
        // The presenter reads this in attachView and sends it to analytics as the screen name.
        return getString(R.string.about_tracker_name);
    }

    @Override
    public void showAboutText() {
        ((TextView)rootView.findViewById(R.id.about_text_view))
                .setText(R.string.about_text);
    }

    @Override
    public void showVersion() {
        ((TextView)rootView.findViewById(R.id.about_version_text_view))
                .setText(String.format(getResources().getString(R.string.about_version_text), "2.4.2"));
    }

    private void initializePresenter() {
        presenter.attachView(this);
    }

    private void initializeButtons() {
        AppCompatButton shareAppButton = rootView.findViewById(R.id.share_app_button);
        AppCompatButton rateAppButton = rootView.findViewById(R.id.rate_app_button);
        AppCompatButton twitterAppButton = rootView.findViewById(R.id.twitter_app_button);
        AppCompatButton facebookAppButton = rootView.findViewById(R.id.facebook_app_button);
        AppCompatButton instagramAppButton = rootView.findViewById(R.id.instagram_app_button);
        AppCompatButton emailAppButton = rootView.findViewById(R.id.email_app_button);

        // Share and rate get their icons on top (false), while the four contact buttons get them
        // on the left (true).
        setVectorDrawable(shareAppButton, R.drawable.ic_about_share, getActivity(), false);
        setVectorDrawable(rateAppButton, R.drawable.ic_about_googleplay, getActivity(), false);
        setVectorDrawable(twitterAppButton, R.drawable.ic_about_twitter, getActivity(), true);
        setVectorDrawable(facebookAppButton, R.drawable.ic_about_facebook, getActivity(), true);
        setVectorDrawable(instagramAppButton, R.drawable.ic_about_instagram, getActivity(), true);
        setVectorDrawable(emailAppButton, R.drawable.ic_about_email, getActivity(), true);

        // Each listener only forwards to the matching presenter handler; analytics and navigation
        // happen there.
        shareAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onShareAppClicked();
            }
        });

        rateAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onRateUsClicked();
            }
        });

        twitterAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onTwitterClicked();
            }
        });

        facebookAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onFacebookClicked();
            }
        });
        instagramAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onInstagramClicked();
            }
        });

        emailAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onSendEmailClicked();
            }
        });
    }


    /**
     * Sets the icon as a compound drawable at its intrinsic size; the other three positions are
     * passed as null, so any drawables already in them are cleared.
     */
    public static void setVectorDrawable(
            AppCompatButton button,
            int icon,
            Context context,
            boolean drawableLeft) {

        Drawable drawable;

        // Below Lollipop the drawable is loaded through AppCompatResources, which can inflate
        // vector drawables on those versions; from Lollipop on, the themed Resources.getDrawable
        // overload added in that API level is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = AppCompatResources.getDrawable(context, icon);
        } else {
            drawable = context.getResources().getDrawable(icon, context.getTheme());
        }
        // true puts the icon in the left position, false puts it on top.
        if (drawableLeft) {
            button.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }
}
