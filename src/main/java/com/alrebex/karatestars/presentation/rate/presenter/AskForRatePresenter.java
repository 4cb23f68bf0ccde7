/*
 * Decides whether to show a rate-the-app message and reacts to the user's three possible answers,
 * each handled by its own use case. attachView stores the view and immediately runs verifyRate,
 * whose result shows or hides the message. Yes, reminder and no each run their use case and, on
 * success, send an analytics event and hide the message; yes also sends a rate event and opens the
 * store. Every show or hide passes through the view's isReady check, and each use-case error just
 * prints a line to standard output.
 */
package com.alrebex.karatestars.presentation.rate.presenter;

import com.alrebex.karatestars.domain.rate.GetExistsConditionsToAskForRateUseCase;
import com.alrebex.karatestars.domain.rate.NoRateUseCase;
import com.alrebex.karatestars.domain.rate.ReminderRateUseCase;
import com.alrebex.karatestars.domain.rate.YesRateUseCase;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;

import javax.inject.Inject;

public class AskForRatePresenter {
    private GetExistsConditionsToAskForRateUseCase getExistsConditionsToAskForRateUseCase;
    private YesRateUseCase yesRateUseCase;
    private ReminderRateUseCase reminderRateUseCase;
    private NoRateUseCase noRateUseCase;
    private ExternalNavigator externalNavigator;
    private AnalyticsService analyticsService;
    /**
     * Set by attachView; the notify methods call methods on it, so attachView has to run before
     * any use-case callback reaches them.
     */
    private View view;

    @Inject
    public AskForRatePresenter(GetExistsConditionsToAskForRateUseCase getExistsConditionsToAskForRateUseCase,
                               YesRateUseCase yesRateUseCase,
                               ReminderRateUseCase reminderRateUseCase,
                               NoRateUseCase noRateUseCase,
                               ExternalNavigator externalNavigator,
                               AnalyticsService analyticsService) {
        this.getExistsConditionsToAskForRateUseCase = getExistsConditionsToAskForRateUseCase;
        this.yesRateUseCase = yesRateUseCase;
        this.reminderRateUseCase = reminderRateUseCase;
        this.noRateUseCase = noRateUseCase;
        this.externalNavigator = externalNavigator;
        this.analyticsService = analyticsService;
    }

    /**
     * Because conditions are checked at attach time, each attach asks the use case again and may
     * show the message again.
     */
    public void attachView(View view) {
        this.view = view;

        verifyRate();
    }

    public void verifyRate() {
        getExistsConditionsToAskForRateUseCase.execute(new GetExistsConditionsToAskForRateUseCase.Callback() {
            @Override
            public void onSuccess(boolean existsConditionsToAskForRate) {
                // The show event is sent before the view is asked, so it is recorded even when
                // isReady returns false.
                if(existsConditionsToAskForRate) {
                    analyticsService.sendEvent(new AnalyticsEvent.RateMessage("Show message"));
                    notifyShowRateMessage();
                } else {
                    notifyHideRateMessage();
                }
            }

            @Override
            public void onError() {
                System.out.println("Error executing YesRateUseCase");
            }
        });
    }

    public void onYesClicked() {
        yesRateUseCase.execute(new YesRateUseCase.Callback() {
            @Override
            public void onSuccess() {
                // A yes sends two events, the answer itself and a rate event tagged with where it
                // came from, and hides the message before the store opens.
                analyticsService.sendEvent(new AnalyticsEvent.RateMessage("Yes"));
                analyticsService.sendEvent(new AnalyticsEvent.RateApp("from_message"));
                notifyHideRateMessage();
                externalNavigator.openStore();
            }

            @Override
            public void onError() {
                System.out.println("Error executing YesRateUseCase");
            }
        });
    }

    public void onReminderClicked() {
        reminderRateUseCase.execute(new ReminderRateUseCase.Callback() {
            @Override
            public void onSuccess() {
                analyticsService.sendEvent(new AnalyticsEvent.RateMessage("Reminder"));
                notifyHideRateMessage();
            }

            @Override
            public void onError() {
                System.out.println("Error executing ReminderRateUseCase");
            }
        });
    }

    public void onNoClicked() {
        noRateUseCase.execute(new NoRateUseCase.Callback() {
            @Override
            public void onSuccess() {
                analyticsService.sendEvent(new AnalyticsEvent.RateMessage("No"));
                notifyHideRateMessage();
            }

            @Override
            public void onError() {
                System.out.println("Error executing NoRateUseCase");
            }
        });
    }

    private void notifyShowRateMessage() {
        // When isReady is false the call is simply skipped, not queued, so the message is not
        // updated later.
        if (view.isReady()) {
            view.showMessage();
        }
    }

    private void notifyHideRateMessage() {
        if (view.isReady()) {
            view.hideMessage();
        }
    }


    /**
     * isReady gates both showMessage and hideMessage; the presenter asks nothing else of the view.
     */
    public interface View {
        boolean isReady();

        void showMessage();

        void hideMessage();
    }
}
