/*
 * Shows the competitor list screen and acts as the view for two presenters:
 * CompetitorListPresenter for the list and AskForRatePresenter for the rate card. onCreate injects
 * both presenters and the adapter through the competitors component and turns on the options menu.
 * onCreateView inflates the layout, wires the rate buttons, the list and swipe refresh, and only
 * then attaches the presenters. The filter menu item opens CompetitorFilterDialogFragment seeded
 * with the presenter's current ids, and the dialog's answer comes back through onFilterSelected to
 * the presenter.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule;
import com.alrebex.karatestars.presentation.common.di.module.RateModule;
import com.alrebex.karatestars.presentation.common.widget.DividerItemDecoration;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorListPresenter;
import com.alrebex.karatestars.presentation.competitor.view.adapter.CompetitorListAdapter;
import com.alrebex.karatestars.presentation.rate.presenter.AskForRatePresenter;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the stars or the legends with pull-to-refresh and a filter action, and hosts the
 * rate-the-app card above the list.
 */
public class CompetitorListFragment extends Fragment implements CompetitorListPresenter.View,
        AskForRatePresenter.View, CompetitorFilterDialogFragment.OnFilterSelectedListener {

    /**
     * Argument key for the stars-or-legends flag, read by onCreateView and getScreenName.
     */
    private static final String STAR = "star";
    /**
     * Tag of the filter dialog in the child fragment manager.
     */
    private static final String FILTER_DIALOG = "filterDialog";

    @Inject
    public CompetitorListPresenter presenter;

    @Inject
    public AskForRatePresenter askForRatePresenter;

    @Inject
    public CompetitorListAdapter adapter;

    View rootView;
    private View rateMessage;
    private SwipeRefreshLayout swipeContainer;

    /**
     * star true lists the stars, false the legends.
     */
    public static CompetitorListFragment newInstance(boolean star) {
        CompetitorListFragment fragment = new CompetitorListFragment();
        Bundle args = new Bundle();
        args.putBoolean(STAR, star);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getActivity().getApplication()).getComponent()
                .competitorsComponent()
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .competitorsFragmentComponent()
                .competitorsModule(new CompetitorsModule())
                .rateModule(new RateModule())
                .build()
                .inject(this);

        // Without this, onCreateOptionsMenu is not called for the fragment and the filter action
        // never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_competitor_list, container, false);

        // These initializers set rateMessage and swipeContainer, which the presenters' callbacks
        // use, so they run before either presenter is attached.
        initializeRateMessage();
        initializeRecyclerView();
        initializeSwipeRefreshLayout();

        // The rate presenter must have its view before its use case answers.
        askForRatePresenter.attachView(this);
        // The boolean from newInstance picks stars (true) or legends (false).
        presenter.attachView(this, getArguments().getBoolean(STAR));

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, pairing with the attachView in onCreateView.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_competitor_list, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than the filter action goes to the default handling.
        if (item.getItemId() != R.id.action_filter) {
            return super.onOptionsItemSelected(item);
        }

        // Shown as a child, so the dialog answers this fragment through getParentFragment.
        CompetitorFilterDialogFragment.newInstance(presenter.getCountryId(), presenter.getCategoryId())
                .show(getChildFragmentManager(), FILTER_DIALOG);
        // Returning true marks the filter action as handled.
        return true;
    }

    @Override
    public void onFilterSelected(String countryId, String categoryId) {
        // A null id means "all" for that field, as the dialog sends it.
        presenter.onFilterSelected(countryId, categoryId);
    }

    private void initializeRateMessage() {
        rateMessage = rootView.findViewById(R.id.rate_message);
        rootView.findViewById(R.id.rate_yes_button).setOnClickListener(v -> askForRatePresenter.onYesClicked());
        rootView.findViewById(R.id.rate_later_button).setOnClickListener(v -> askForRatePresenter.onReminderClicked());
        rootView.findViewById(R.id.rate_no_button).setOnClickListener(v -> askForRatePresenter.onNoClicked());
    }

    private void initializeRecyclerView() {
        // The row view argument is dropped; the presenter gets only the competitor.
        adapter.setOnCompetitorClickListener((v, competitor) -> presenter.onCompetitorClicked(competitor));

        RecyclerView recyclerView = rootView.findViewById(R.id.competitor_list);
        // Draws a vertical-list divider between rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
    }

    private void initializeSwipeRefreshLayout() {
        swipeContainer = rootView.findViewById(R.id.swipeContainer);
        // A pull to refresh reloads with NETWORK_FIRST, while the first load uses CACHE_FIRST.
        swipeContainer.setOnRefreshListener(() -> presenter.onRefreshAction());
        // Colors of the refresh spinner.
        swipeContainer.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
    }

    @Override
    public String getScreenName() {
        // The same flag picks the tracker name; for example, false gives the legends name.
        return getString(getArguments().getBoolean(STAR)
                ? R.string.competitor_stars_tracker_name : R.string.competitor_legends_tracker_name);
    }

    @Override
    public void renderCompetitors(Collection<Object> competitors) {
        // The collection must be a List for this cast to succeed. The adapter keeps it as given
        // and redraws every row.
        adapter.setCompetitorList((List<Object>) competitors);
    }

    @Override
    public void showLoading() {
        // The swipe container's spinner also serves as the indicator for loads that did not start
        // with a pull.
        swipeContainer.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeContainer.setRefreshing(false);
    }

    /**
     * Both presenters skip their view updates while the fragment is not added.
     */
    @Override
    public boolean isReady() {
        return isAdded();
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showMessage() {
        // Only shows or hides the rate card; askForRatePresenter decides when.
        rateMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideMessage() {
        rateMessage.setVisibility(View.GONE);
    }
}
