/*
 * Builds the competitor filter dialog and reports the choice to its parent fragment.
 * onCreateDialog fills both spinners with only their "all" entry, then attaches the presenter,
 * which later calls showFilterData with the loaded countries and categories. The AlertDialog's
 * apply button maps each spinner's selected position to an id. countryIds and categoryIds are
 * rebuilt in step with the spinner entries, so spinner position i always matches element i of its
 * id list.
 */
package com.alrebex.karatestars.presentation.competitor.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.alrebex.karatestars.R;
import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.country.Country;
import com.alrebex.karatestars.presentation.AndroidApplication;
import com.alrebex.karatestars.presentation.common.di.module.ActivityModule;
import com.alrebex.karatestars.presentation.common.di.module.CompetitorsModule;
import com.alrebex.karatestars.presentation.competitor.presenter.CompetitorFilterPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Offers a country and a category to filter the competitor list by; the first entry of each,
 * "all", means no restriction. The choice goes to the parent fragment, which must implement
 * OnFilterSelectedListener.
 */
public class CompetitorFilterDialogFragment extends DialogFragment implements CompetitorFilterPresenter.View {

    /**
     * Argument keys for the current filter's ids, read in showFilterData to preselect the
     * spinners.
     */
    private static final String COUNTRY_ID = "countryId";
    private static final String CATEGORY_ID = "categoryId";

    @Inject
    public CompetitorFilterPresenter presenter;

    private Spinner countrySpinner;
    private Spinner categorySpinner;
    /**
     * The ids behind each spinner's entries, null for "all".
     */
    private final List<String> countryIds = new ArrayList<>();
    /**
     * Rebuilt in showFilterData alongside the category spinner's entries.
     */
    private final List<String> categoryIds = new ArrayList<>();

    /**
     * The current filter's ids, preselected once the choices are loaded; null for none.
     */
    public static CompetitorFilterDialogFragment newInstance(String countryId, String categoryId) {
        CompetitorFilterDialogFragment fragment = new CompetitorFilterDialogFragment();
        Bundle args = new Bundle();
        // A null id is stored as null. Since index 0 of each id list holds null, indexOf(null)
        // later selects "all".
        args.putString(COUNTRY_ID, countryId);
        args.putString(CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injected here because onCreateDialog, which runs after onCreate, uses the presenter.
        super.onCreate(savedInstanceState);

        ((AndroidApplication) getActivity().getApplication()).getComponent()
                .competitorsComponent()
                .activityModule(new ActivityModule(getActivity()))
                .build()
                .competitorsFragmentComponent()
                .competitorsModule(new CompetitorsModule())
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null root is passed because the view is handed to the AlertDialog through setView
        // rather than added to a parent here.
        View view = getLayoutInflater().inflate(R.layout.dialog_competitor_filter, null);
        countrySpinner = view.findViewById(R.id.filter_country_spinner);
        categorySpinner = view.findViewById(R.id.filter_category_spinner);
        // Fills with empty choices first, so each spinner holds "all" and each id list holds null
        // at 0 before the presenter answers. Pressing apply before then sends null, null.
        showFilterData(new ArrayList<>(), new ArrayList<>());

        // Attached only after the spinners exist, since the presenter's answer fills them.
        presenter.attachView(this);

        // The selected position indexes the id list built with that spinner. For example, picking
        // the second country entry sends the first loaded country's ISO.
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.competitor_filter_title)
                .setView(view)
                .setPositiveButton(R.string.competitor_filter_apply, (dialog, which) ->
                        ((OnFilterSelectedListener) getParentFragment()).onFilterSelected(
                                countryIds.get(countrySpinner.getSelectedItemPosition()),
                                categoryIds.get(categorySpinner.getSelectedItemPosition())))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, pairing with the attachView in onCreateDialog.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void showFilterData(List<Country> countries, List<Category> categories) {
        List<String> countryNames = new ArrayList<>();
        // Cleared first, so each call rebuilds the ids in step with the new names instead of
        // appending to an earlier load.
        countryIds.clear();
        countryNames.add(getString(R.string.competitor_filter_all_countries));
        // The null at index 0 pairs with the "all" name and means no country restriction.
        countryIds.add(null);
        for (Country country : countries) {
            countryNames.add(country.getName());
            countryIds.add(country.getISO());
        }

        List<String> categoryNames = new ArrayList<>();
        categoryIds.clear();
        categoryNames.add(getString(R.string.competitor_filter_all_categories));
        categoryIds.add(null);
        for (Category category : categories) {
            categoryNames.add(category.getName());
            categoryIds.add(category.getIdentifier());
        }

        // indexOf gives the position of the preselected id, or -1 when that id is not offered. A
        // null argument matches index 0, "all".
        fill(countrySpinner, countryNames, countryIds.indexOf(getArguments().getString(COUNTRY_ID)));
        fill(categorySpinner, categoryNames, categoryIds.indexOf(getArguments().getString(CATEGORY_ID)));
    }

    private void fill(Spinner spinner, List<String> names, int selected) {
        // A new adapter on every fill replaces all of the spinner's entries with the given names.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An id no longer offered falls back to "all".
        spinner.setSelection(Math.max(selected, 0));
    }

    @Override
    public void showConnectionErrorMessage() {
        Toast.makeText(getActivity(), R.string.error_connection, Toast.LENGTH_LONG).show();
    }

    public interface OnFilterSelectedListener {
        /**
         * Either id is null when its "all" entry was chosen.
         */
        void onFilterSelected(String countryId, String categoryId);
    }
}
