/*
 * attachView stores the view and immediately runs the filter-data use case. The callback either
 * hands both lists to the view or shows a connection error, and does nothing once the view has
 * been detached. Each attach starts a new load.
 */
package com.alrebex.karatestars.presentation.competitor.presenter;

import com.alrebex.karatestars.domain.category.Category;
import com.alrebex.karatestars.domain.competitor.GetDataForFilterCompetitorsUseCase;
import com.alrebex.karatestars.domain.country.Country;

import java.util.List;

/**
 * Loads the countries and categories the competitor filter offers. The choice itself goes back to
 * the list, whose presenter applies it.
 */
public class CompetitorFilterPresenter {

    public interface View {
        void showFilterData(List<Country> countries, List<Category> categories);

        void showConnectionErrorMessage();
    }

    private final GetDataForFilterCompetitorsUseCase getDataForFilterCompetitorsUseCase;
    private View view;

    public CompetitorFilterPresenter(GetDataForFilterCompetitorsUseCase getDataForFilterCompetitorsUseCase) {
        this.getDataForFilterCompetitorsUseCase = getDataForFilterCompetitorsUseCase;
    }

    public void attachView(View view) {
        // Refused because a null view is how the callbacks recognise detachment.
        if (view == null) throw new IllegalArgumentException("You can't set a null view");
        this.view = view;
        loadFilterData();
    }

    private void loadFilterData() {
        getDataForFilterCompetitorsUseCase.execute(new GetDataForFilterCompetitorsUseCase.Callback() {
            @Override
            public void onDataLoaded(List<Country> countries, List<Category> categories) {
                // Checked on every callback since the use case may answer after detachView.
                if (view != null) {
                    view.showFilterData(countries, categories);
                }
            }

            @Override
            public void onConnectionError() {
                if (view != null) {
                    view.showConnectionErrorMessage();
                }
            }
        });
    }

    public void detachView() {
        // Nothing cancels the running load; clearing view is what silences its result.
        this.view = null;
    }
}
