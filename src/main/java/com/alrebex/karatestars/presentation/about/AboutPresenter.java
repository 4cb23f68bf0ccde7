/*
 * Drives the About screen: attachView stores the view, reports its screen name to analytics and
 * asks it to show the about text and version. The click handlers take links and addresses from a
 * Contact built in the constructor. Social links go to the Navigator, while email, share and rate
 * first send an analytics event and then go to the ExternalNavigator. None of the handlers touch
 * the view, so they do not depend on one being attached.
 */
package com.alrebex.karatestars.presentation.about;

import com.alrebex.karatestars.domain.contact.Contact;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsEvent;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsService;
import com.alrebex.karatestars.presentation.common.contracts.AnalyticsView;
import com.alrebex.karatestars.presentation.common.contracts.ExternalNavigator;
import com.alrebex.karatestars.presentation.common.contracts.Navigator;

public class AboutPresenter {

    private View view;
    private AnalyticsService analyticsService;
    private Navigator navigator;
    private ExternalNavigator externalNavigator;

    private Contact contact;

    public AboutPresenter(
            AnalyticsService analyticsService,
            Navigator navigator,
            ExternalNavigator externalNavigator){
        this.analyticsService = analyticsService;
        this.navigator = navigator;
        this.externalNavigator = externalNavigator;

        contact = new Contact();
    }

    public void attachView(View view) {
        // Must come before notifyAnalytics, which reads this field to get the screen name.
        this.view = view;

        notifyAnalytics();
        view.showAboutText();
        view.showVersion();
    }

    public void detachView() {
        view = null;
    }

    public void onTwitterClicked() {
        navigator.openLink(contact.getTwitterUrl());
    }

    public void onFacebookClicked() {
        navigator.openLink(contact.getFacebookUrl());
    }

    public void onInstagramClicked() {
        navigator.openLink(contact.getInstagramUrl());
    }

    public void onSendEmailClicked() {
        analyticsService.sendEvent(new AnalyticsEvent.SendEmail(contact.getEmail()));

        externalNavigator.openEmail(contact.getEmail());
    }

    public void onShareAppClicked() {
        analyticsService.sendEvent(new AnalyticsEvent.ShareApp(contact.getAppUrl()));

        externalNavigator.shareUrl(contact.getName(), contact.getAppUrl());
    }

    public void onRateUsClicked() {
        // The event carries a fixed source label instead of a contact value.
        analyticsService.sendEvent(new AnalyticsEvent.RateApp("from_about"));

        externalNavigator.openStore();
    }

    private void notifyAnalytics() {
        analyticsService.sendScreenName(view.getScreenName());
    }

    /**
     * Implemented by the fragment; getScreenName comes from AnalyticsView.
     */
    public interface View extends AnalyticsView {
        void showAboutText();
        void showVersion();
    }
}
