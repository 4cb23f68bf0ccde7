/*
 * Shows a pull-to-refresh list of news items supplied by NewsPresenter, in one of two modes chosen
 * by a boolean argument. onCreate fills the injected presenter and adapter. onCreateView wires the
 * adapter's click listener, the RecyclerView and the swipe layout, then attaches itself to the
 * presenter, which starts loading at once. The presenter calls back through showLoading,
 * hideLoading, showNews and showConnectionErrorMessage, while taps, swipes and the search menu
 * item are forwarded to it. onDestroy detaches the view so that load results arriving later are
 * dropped.
 */
package com.alrebex.karatestars.presentation.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.news.News;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.NewsModule;
import com.alrebex.karatestars.presentation.common.social.SocialLink;

import java.util.List;

import javax.inject.Inject;

public class NewsFragment extends Fragment implements NewsPresenter.View {

    /**
     * Argument key for the mode flag; newInstance always stores it and onCreateView reads it back.
     */
    private static final String LOADING_SOCIAL_NEWS = "loadingSocialNews";

    View rootView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeContainer;

    @Inject
    public NewsPresenter presenter;

    @Inject
    public NewsAdapter adapter;

    /**
     * Build the fragment through this method so the mode travels in the arguments Bundle, which
     * the framework keeps when it recreates the fragment.
     */
    public static NewsFragment newInstance(boolean loadSocialNews) {
        NewsFragment currentNewsFragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putBoolean(LOADING_SOCIAL_NEWS, loadSocialNews);
        currentNewsFragment.setArguments(args);
        return currentNewsFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection has to happen here, before onCreateView, because the view setup there uses
        // both the presenter and the adapter.
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getActivity().getApplication())
                .getComponent().newsComponent()
                .activityModule(new ActivityModule(getActivity()))
                .newsModule(new NewsModule())
                .build()
                .inject(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id != R.id.action_search) {
            return super.onOptionsItemSelected(item);
        }

        presenter.onSearchClicked();

        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing the presenter's view makes its pending load and ad callbacks skip their UI work
        // once the fragment is gone.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_news, container, false);

        // If the arguments lack this key, the inflated layout is returned with no adapter,
        // listeners or presenter attached.
        if (getArguments().containsKey(LOADING_SOCIAL_NEWS)) {
            boolean loadingSocialNews = getArguments().getBoolean(LOADING_SOCIAL_NEWS);

            initializeAdapter();

            initializeRecyclerView();

            initializeSwipeRefreshLayout();

            // The presenter is attached last because attachView at once asks for the screen name
            // and calls showLoading, which needs the swipeContainer set in the step before.
            initializePresenter(loadingSocialNews);
        }
        return rootView;
    }


    @Override
    public String getScreenName() {
        return getString(R.string.news_tracker_name);
    }

    @Override
    public void showNews(List<Object> newsList) {
        adapter.setCurrentNewsList(newsList);
    }

    @Override
    public void showLoading() {
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_LONG).show();
    }

    private void initializePresenter(boolean loadingSocialNews) {
        presenter.attachView(this, loadingSocialNews);
    }

    private void initializeSwipeRefreshLayout() {

        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A manual swipe makes the presenter reload network first, while the first load on
                // attach reads cache first.
                presenter.onRefreshAction();
            }
        });
        // Configure the refreshing colors
        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    private void initializeAdapter() {
        // Item taps and social-link taps are both passed unchanged to the presenter, which opens
        // the matching link.
        adapter.setOnNewsClickListener(new NewsAdapter.OnNewsClickListener() {
            @Override
            public void onItemClick(View caller, News news) {
                presenter.onNewsClicked(news);
            }

            @Override
            public void onSocialLinkClick(SocialLink socialLink, String newsLink) {
                presenter.onSocialLinkClick(socialLink, newsLink);
            }
        });
    }

    private void initializeRecyclerView() {
        recyclerView = rootView.findViewById(R.id.news_list);
        recyclerView.setAdapter(adapter);
    }
}
