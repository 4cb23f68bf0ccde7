/*
 * Lists one competitor's videos and acts as the view driven by CompetitorVideosListPresenter.
 * onCreate injects the adapter and presenter; onCreateView inflates the list and, only when the
 * arguments carry a competitor id, wires the adapter listeners, the list, the host activity's
 * swipe-to-refresh and finally the presenter. The presenter then pushes the header image, title,
 * item list and loading state back through the render and show/hide methods, several of which look
 * up views in the host activity rather than in this fragment's layout. Taps, send-notification
 * choices and swipe refreshes are all forwarded to the presenter.
 */
package com.alrebex.karatestars.presentation.video.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;
import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.video.Video;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.VideosModule;
import com.alrebex.karatestars.presentation.common.widget.DividerItemDecoration;
import com.alrebex.karatestars.presentation.video.presenter.CompetitorVideosListPresenter;
import com.alrebex.karatestars.presentation.video.view.adapter.CompetitorVideosListAdapter;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class CompetitorVideosFragment extends Fragment implements CompetitorVideosListPresenter.View {

    /**
     * Argument key whose value is read back as a String competitor id.
     */
    public static final String COMPETITOR_ID = "competitorId";

    @Inject
    public CompetitorVideosListAdapter adapter;

    @Inject
    public CompetitorVideosListPresenter presenter;

    /**
     * Inflated in onCreateView; showLoading and hideLoading switch its visibility.
     */
    View rootView;
    /**
     * The host activity's app bar, found in onCreateView and hidden while loading.
     */
    AppBarLayout appBarLayout;
    private SwipeRefreshLayout swipeContainer;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getActivity().getApplication()).getComponent()
                .videosComponent()
                .activityModule(new ActivityModule(getActivity()))
                .videosModule(new VideosModule())
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_competitor_video_list, container, false);

        // getArguments must be non-null; without the key nothing is wired and the presenter is
        // never initialized, so the list stays empty.
        if (getArguments().containsKey(COMPETITOR_ID)) {

            appBarLayout = getActivity().findViewById(R.id.app_bar);

            String competitorId = (String) getArguments().get(COMPETITOR_ID);

            // Views and listeners come before initializePresenter because showLoading and
            // renderVideos use appBarLayout, swipeContainer and the adapter that these steps
            // prepare.
            initializeAdapter();
            initializeRecyclerView();
            initializeSwipeRefreshLayout();
            initializePresenter(competitorId);
        }

        return rootView;
    }

    private void initializeRecyclerView() {
        recyclerView = rootView.findViewById(R.id.competitor_video_list);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    private void initializeAdapter() {
        adapter.setOnPlayClickListener(new CompetitorVideosListAdapter.OnPlayClickListener() {
            @Override
            public void onItemClick(View v, Video competitorEvent) {
                presenter.onVideoClicked(competitorEvent);

            }
        });

        adapter.setOnSendNotificationListener(new CompetitorVideosListAdapter.OnSendNotificationListener() {
            @Override
            public void onSend(View v, Video competitorEvent) {
                // The notification title comes from a string resource and the chosen video is
                // passed unchanged.
                presenter.onSendNotification(getString(R.string.notification_video_title),competitorEvent);
            }
        });
    }

    private void initializeSwipeRefreshLayout() {
        // Looked up in the host activity, not in rootView, so the activity's layout must contain
        // swipeContainer.
        swipeContainer = getActivity().findViewById(R.id.swipeContainer);

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.onRefreshAction();
            }
        });

        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    private void initializePresenter(String competitorId) {
        this.presenter.initialize(this, competitorId);
    }

    @Override
    public void renderImage(String imageUrl) {
        ImageView imageView = getActivity().findViewById(R.id.imgToolbar);

        // When the host layout has no imgToolbar the image is skipped instead of failing.
        if(imageView != null) {
            Picasso.get().load(imageUrl)
                    .into(imageView);
        }
    }

    @Override
    public void renderTitle(String title) {
        // No null check here, so the host activity must contain toolbar_layout; the title goes
        // both to the collapsing toolbar and to the activity itself.
        CollapsingToolbarLayout collapsingToolbarLayout = getActivity().findViewById(R.id.toolbar_layout);
        collapsingToolbarLayout.setTitle(title);
        getActivity().setTitle(title);
    }

    @Override
    public void renderVideos(Collection<Object> videos) {
            // Unchecked cast: the presenter's collection must really be a List, and the adapter
            // keeps that same object.
            this.adapter.setCompetitorVideosList((List<Object>) videos);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.competitor_video_list_tracker_name);
    }

    @Override
    public void showLoading() {
        // Hides the app bar and the list while the refresh spinner shows; hideLoading reverses all
        // three steps.
        appBarLayout.setVisibility(View.GONE);
        rootView.setVisibility(View.GONE);
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        appBarLayout.setVisibility(View.VISIBLE);
        rootView.setVisibility(View.VISIBLE);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public boolean isReady() {
        // Ready only while attached to an activity, which the getActivity-based methods here rely
        // on.
        return isAdded();
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_SHORT).show();
    }
}
